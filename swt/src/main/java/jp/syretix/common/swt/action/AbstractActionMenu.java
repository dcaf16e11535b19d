/*
 * Builds an SWT menu from an XML description, turning each "menu" element into an item tied to the
 * action that its "class" attribute names in the ActionMap. The base constructor calls the
 * subclass's style() before the subclass constructor has run. setMap rebuilds the menu through
 * init(), while setXML alone changes nothing until then, so the XML must be set before the map.
 */
package jp.syretix.common.swt.action;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class AbstractActionMenu {
  protected static final String RESOURCE_KEY = "/resourcebundle/";
  private String                FXML = null;
  private ActionMap             FMap = null;

  private final Menu            FMenu;

  //////////////////////////////////////////////////////////////////////////////
  // Constructors
  //////////////////////////////////////////////////////////////////////////////
  public AbstractActionMenu(final Decorations parent) {
    FMenu = new Menu(parent, style());
  }

  public AbstractActionMenu(final Decorations parent, final String xml) {
    this(parent, xml, null);
  }

  public AbstractActionMenu(final Decorations parent, final ActionMap map) {
    this(parent, (String)null, map);
  }

  public AbstractActionMenu(final Decorations parent, final String xml, final ActionMap map) {
    this(parent);

    this.setXML(xml);
    this.setMap(map);
  }

  /**
   * Returns with an empty menu while either the XML or the map is unset; an empty XML string makes
   * charAt throw, and the catch below only prints it.
   */
  public void init() {
    this.destory();

    if(this.getXML() == null || this.getMap() == null) {
      return;
    }

    try {
      Document doc = null;
      // A leading slash marks a classpath resource resolved against this object's runtime class;
      // any other value goes to DocumentUtil.parse as a string.
      if(this.getXML().charAt(0) == '/') {
        doc = DocumentUtil.parse(this.getClass().getResourceAsStream(this.getXML()));
      } else {
        doc = DocumentUtil.parse(this.getXML());
      }

      // Remove Indent
      NodeUtil.removeIndent(doc);

      // Any exception from parsing or building is printed, and items added before it stay in the
      // menu.
      this.initMenu(doc.getDocumentElement(), this.getMenu());
    } catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * A "class" value with no action in the map yields a separator. An element with any child node
   * becomes a cascade item owning a new submenu, which recursion fills; other elements become push
   * items. Actions must implement the SWT IAction, or the cast throws.
   */
  protected void initMenu(Element element, Menu menu) {
    Element[] elements = ElementUtil.getElements(element, "menu");
    if(elements == null) {
      return;
    }

    for(int i = 0; i < elements.length; i++) {
      jp.syretix.common.action.IAction action = this.getMap().getAction(elements[i].getAttribute("class"));
      if(action == null) {
        new MenuItem(menu, SWT.SEPARATOR);
      } else {
        if(elements[i].hasChildNodes()) {
          MenuItem menuitem = new MenuItem(menu, SWT.CASCADE);
          menuitem.setText(action.getText());
          ((IAction)action).set(menuitem);

          Menu submenu = new Menu(menuitem);
          menuitem.setMenu(submenu);

          this.initMenu(elements[i], submenu);
        } else {
          MenuItem menuitem = new MenuItem(menu, SWT.PUSH);
          menuitem.setText(action.getText());
          ((IAction)action).set(menuitem);
        }
      }
    }
  }

  /**
   * Disposes the items but keeps the menu itself, so getMenu() returns the same widget across
   * rebuilds.
   */
  public void destory() {
    MenuItem[] items = this.getMenu().getItems();
    for(int i = 0; i < items.length; i++) {
      items[i].dispose();
    }
  }

  protected abstract int style();

  public Menu getMenu() {
    return FMenu;
  }

  public void setXML(final String xml) {
    FXML = xml;
  }

  public String getXML() {
    return FXML;
  }

  public void setMap(final ActionMap map) {
    FMap = map;

    this.init();
  }

  public ActionMap getMap() {
    return FMap;
  }
}
