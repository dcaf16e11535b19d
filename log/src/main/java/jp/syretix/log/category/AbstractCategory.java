/*
 * Keeps the named loggers of one category and hands them out by name. init empties the table, then
 * creates one logger per logger child element, from its class attribute or as a DefaultLogger, and
 * stores it under its name attribute or "default". Unknown names resolve to the main log, which is
 * created on demand when the table is empty.
 */
package jp.syretix.log.category;

import java.util.Enumeration;
import java.util.Hashtable;

import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.log.ICategory;
import jp.syretix.log.ILogger;
import jp.syretix.log.logger.DefaultLogger;

import org.w3c.dom.Element;

public abstract class AbstractCategory
  implements ICategory {
  /**
   * Maps logger names to ILogger instances; subclasses reach this table through getLoggers.
   */
  private Hashtable FLoggers = new Hashtable();
  
  public void init(Element xml) {
    
    cleanup();
    
    Element[] elms = ElementUtil.getElements(xml, "logger");
    
    if (elms != null) {

      String name = null;

      for (int i = 0; i < elms.length; i++) {
        // An element whose class cannot be loaded, cast or initialised is skipped without any
        // message.
        try {
          name = elms[i].getAttribute(XML_ELEMENT_CLASS);
          ILogger log = null;
          if (name.length() > 0) {
            log = (ILogger)Class.forName(name).newInstance();
          } else {
            log = new DefaultLogger();
          }
          log.init(elms[i]);
          // The name variable is reused, first holding the class and now the key. A duplicate key
          // replaces the earlier logger.
          name = elms[i].getAttribute(XML_ELEMENT_NAME);
          if (name.length() == 0) {
            name = "default";
          }
          getLoggers().put(
            name,
            log);
        } catch (Exception e) {
        }
      }
    }
  }
  
  protected void cleanup() {
    FLoggers.clear();
  }
  
  public void destory() {
    for (Enumeration e = FLoggers.elements(); e.hasMoreElements(); ) {
      ((ILogger)e.nextElement()).destory();
    }
    cleanup();
  }
  
  protected Hashtable getLoggers() {
    return FLoggers;
  }
  
  public ILogger getLog(String name) {
    ILogger ret = (ILogger)getLoggers().get(name);
    if (ret == null) {
      ret = getMainLog();
    }
    return ret;
  }
  
  public ILogger getMainLog() {
    if (FLoggers.size() == 0) {
      // An empty table, whether before init or after an init that built nothing, gets a
      // DefaultLogger initialised with null. That logger writes through a SystemOuter and is
      // stored under the empty name.
      ILogger logger = new DefaultLogger();
      logger.init(null);
      FLoggers.put("", logger);
    }
    // The main log is the unnamed logger; without one, whichever logger the Hashtable
    // enumerates first.
    ILogger main = (ILogger)getLoggers().get("default");
    return (main != null) ? main : (ILogger)getLoggers().elements().nextElement();
  }
}
