/*
 * Finds the resource through the thread's context class loader, falling back to this class's own
 * lookup, then registers its URL.
 */
package jp.syretix.common.xml.sax;

import java.net.URL;

public class ClassPathEntityResolver extends URLEntityResolver {

  public void addID(String sysId,String path) {
    URL url = Thread.currentThread().getContextClassLoader().getResource(path);
    if (url == null) {
      url = getClass().getResource(path);
    }
    addID(sysId,url);
  }
}
