/*
 * Contract for a logger configured from a DOM element. Messages go out at an explicit level or
 * through a shortcut level, and the isEnabled checks let callers skip building messages the
 * threshold would drop. destory releases the logger.
 */
package jp.syretix.log;

import jp.syretix.common.exception.Level;

import org.w3c.dom.Element;

public interface ILogger
  extends IConstants {
  
  public void init(Element xml);
  
  public void destory();
  
  public void log(Level level, Object msgs);
  
  public void log(Object msgs);
  
  public void info(Object msgs);
  
  public void warn(Object msgs);
  
  public void error(Object msgs);
  
  public void fatal(Object msgs);
  
  public void debug(Object msgs);
  
  public boolean isEnabled(Level level);
  
  public boolean isInfoEnabled();
  
  public boolean isWarnEnabled();
  
  public boolean isErrorEnabled();
  
  public boolean isFatalEnabled();
  
  public boolean isDebugEnabled();
}
