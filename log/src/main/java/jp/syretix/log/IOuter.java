/*
 * Output target configured from an XML element that receives a level, a caption, the message text
 * and an optional throwable.
 */
package jp.syretix.log;

import jp.syretix.common.exception.Level;

import org.w3c.dom.Element;

public interface IOuter
  extends IConstants {
  
  public void init(Element xml);
  
  public void destory();
  
  public void write(Level level, String caption, String msg, Throwable thr);
}
