/*
 * Contract for a configurable category that hands out named loggers and a main logger.
 */
package jp.syretix.log;

import org.w3c.dom.Element;

public interface ICategory
  extends IConstants {
  
  public void init(Element xml);
  
  public void destory();
  
  public ILogger getLog(String name);
  
  public ILogger getMainLog();
}
