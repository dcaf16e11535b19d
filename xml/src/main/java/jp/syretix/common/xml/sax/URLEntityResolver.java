/*
 * Maps identifiers to URLs and answers a resolve request by opening a stream on the URL stored for
 * that public identifier. addID's key is what resolveEntity compares with the public identifier.
 */
package jp.syretix.common.xml.sax;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class URLEntityResolver extends AbstractEntityResolver {

  private Map FIDs = new Hashtable();

  protected void setIDs(Map ids) {
    FIDs = ids;
    setPublicIDs(ids.keySet());
  }

  protected Map getIDs() {
    return FIDs;
  }

  protected InputSource entity(String publicId , String systemId) throws SAXException , IOException {
    URL url = (URL)getIDs().get(publicId);
    if (url == null) {
      return null;
    }
    InputStream is = url.openStream();
    return new InputSource(is);
  }

  public void addID(String sysId,URL url) {
    getIDs().put(sysId,url);
    // Keeps the resolver's public identifier set equal to the map's keys so newly added entries
    // pass the filter.
    setPublicIDs(getIDs().keySet());
  }
}
