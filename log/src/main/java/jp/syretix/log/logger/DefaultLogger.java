/*
 * Logger that sends each enabled message to a list of outers, each receiving the level, a caption
 * and the message text. The constructor applies cleanup's defaults, so the logger works before
 * init. init either attaches one SystemOuter for a null element or builds outers from outer child
 * elements. destory shuts down every outer before resetting the settings.
 */
package jp.syretix.log.logger;

import java.util.Iterator;
import java.util.Vector;

import jp.syretix.common.exception.Level;
import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.log.IOuter;
import jp.syretix.log.outer.SystemOuter;

import org.w3c.dom.Element;

public class DefaultLogger
  extends AbstractLogger {

  /**
   * init appends to this list, in configuration order, without clearing it.
   */
  private Vector FOuters = new Vector();

  public DefaultLogger() {
    cleanup();
  }

  public void init(Element xml) {

		// A null element skips super.init, so the constructor's defaults stay in place.
		if(xml == null) {
      getOuters().addElement(new SystemOuter());
      return;
    }
		
    super.init(xml);

    Element[] elms = ElementUtil.getElements(xml, "outer");
    
    if(elms != null) {
    	
    	String name = null;
    	
      for(int i = 0; i < elms.length; i++) {
      	try {
      		// The class attribute names an IOuter to create, and an empty one gives a SystemOuter.
      		// An entry whose creation or init throws is skipped.
      		name = elms[i].getAttribute(XML_ELEMENT_CLASS);
      		IOuter outer = null;
      		if(name.length() > 0) {
            outer = (IOuter)Class.forName(name).newInstance();
      		} else {
            outer = new SystemOuter();
      		}
          outer.init(elms[i]);
          getOuters().addElement(outer);
      	} catch(Exception e) {
      	}
      }
    }
  }

  public void destory() {
    Iterator i = getOuters().iterator();
    while(i.hasNext()) {
      ((IOuter)i.next()).destory();
    }
    super.destory();
  }

  protected Vector getOuters() {
    return FOuters;
  }

  public void log(Level level, Object msgs) {

  	// A disabled level returns before any caption is built, so no stack walk or date formatting
  	// happens for it.
  	if(!isEnabled(level))
  		return;

    Iterator i = getOuters().iterator();

    // toCaption runs once per outer, so each outer gets its own timestamp. The message itself is
    // passed as the throwable only when it is a Throwable and the throwable flag is on.
    while(i.hasNext()) {
      ((IOuter)i.next()).write(level,
      													 toCaption(level),
                                 toString(msgs),
                                 ((msgs instanceof Throwable && isThrowable()) ?
                                 	(Throwable)msgs : null));
    }
  }
}
