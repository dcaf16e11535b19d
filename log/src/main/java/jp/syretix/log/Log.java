/*
 * Keeps a static, name-keyed table of categories and resolves loggers through it. init builds
 * categories from category child elements, creating each from its class attribute or as a
 * DefaultCategory, and stores it under its name attribute or "-" when that attribute is absent.
 * Lookups by category name fall back to the "-" category, which getCategory creates on demand, so
 * a logger is returned even before init. destory shuts every category down and empties the table.
 */
package jp.syretix.log;

import java.util.Enumeration;
import java.util.Hashtable;

import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.log.category.DefaultCategory;

import org.w3c.dom.Element;

public class Log
  implements IConstants {
  
  protected static Hashtable CATEGORIES = new Hashtable();
  
  public static void init(Element xml) {
    
    Element[] elms = null;
    
    if (xml != null) {
      elms = ElementUtil.getElements(xml, XML_ELEMENT_CATEGORY);
    }
    
    if (elms != null) {
      synchronized(CATEGORIES) {
        for (int i = 0; i < elms.length; i++) {
          try {
            // If the class cannot be loaded or cast, or its init throws, the stack trace is
            // printed and only that element is skipped.
            String name = elms[i].getAttribute(XML_ELEMENT_CLASS);
            ICategory cat = null;
            if (name.length() > 0) {
              cat = (ICategory)Class.forName(name).newInstance();
            } else {
              cat = new DefaultCategory();
            }
            cat.init(elms[i]);
            // A name attribute that is present but empty stores the category under the empty key,
            // not "-". A duplicate name replaces the earlier category without destroying it. init
            // adds to the existing table without clearing it.
            CATEGORIES.put(
              (elms[i].hasAttribute(XML_ELEMENT_NAME)) ? elms[i].getAttribute(XML_ELEMENT_NAME) : "-",
              cat);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }
  
  public static void destory() {
    synchronized(CATEGORIES) {
      for (Enumeration e = CATEGORIES.elements(); e.hasMoreElements(); ) {
        ((ICategory)e.nextElement()).destory();
      }
      CATEGORIES.clear();
    }
  }
  
  public static ICategory getCategory() {
    // A table without a "-" entry, empty or with named categories only, gets a DefaultCategory
    // under "-".
    if (!CATEGORIES.containsKey("-")) {
      CATEGORIES.put("-", new DefaultCategory());
    }
    synchronized(CATEGORIES) {
      return (ICategory) CATEGORIES.get("-");
    }
  }
  
  public static ICategory getCategory(String category) {
    ICategory ret = null;
    synchronized(CATEGORIES) {
      ret = (ICategory) CATEGORIES.get(category);
    }
    if (ret == null) {
      ret = getCategory();
    }
    return ret;
  }
  
  public static ILogger getLog(String name) {
    return getCategory().getLog(name);
  }
  
  public static ILogger getMainLog() {
    return getCategory().getMainLog();
  }

  public static ILogger getLog(String category, String name) {
    return getCategory(category).getLog(name);
  }
  
  public static ILogger getMainLog(String category) {
    return getCategory(category).getMainLog();
  }
}
