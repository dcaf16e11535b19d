/*
 * Resolves external entities only when the public identifier is in a configurable set, delegating
 * the actual lookup to the subclass's entity method. Any other identifier returns null, which
 * under SAX tells the parser to use its default resolution.
 */
package jp.syretix.common.xml.sax;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class AbstractEntityResolver implements EntityResolver {

  private Set FPublicIDs = null;

  public AbstractEntityResolver() {
    this(new HashSet());
  }

  public AbstractEntityResolver(Set ids) {
    setPublicIDs(ids);
  }

  protected void setPublicIDs(Set ids) {
    FPublicIDs = ids;
  }

  public Set getPublicIDs() {
    return FPublicIDs;
  }

  protected abstract InputSource entity(String publicId , String systemId) throws SAXException , IOException;

  /**
   * Compares with equals against each stored identifier in turn; the first match delegates.
   */
  public InputSource resolveEntity(String publicId , String systemId) throws SAXException , IOException {
    for (Iterator it=getPublicIDs().iterator(); it.hasNext();) {
      String id = (String)it.next();
      if (id.equals(publicId)) {
        return entity(publicId,systemId);
      }
    }
    return null;
  }
}
