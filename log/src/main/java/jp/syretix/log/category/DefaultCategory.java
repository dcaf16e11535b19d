/*
 * Concrete category whose getLog repeats the inherited lookup, falling back to the main log.
 */
package jp.syretix.log.category;

import jp.syretix.log.ILogger;

public class DefaultCategory
  extends AbstractCategory {
  
  public ILogger getLog(String name) {
    ILogger ret = (ILogger)getLoggers().get(name);
    if (ret == null) {
      ret = getMainLog();
    }
    return ret;
  }
}
