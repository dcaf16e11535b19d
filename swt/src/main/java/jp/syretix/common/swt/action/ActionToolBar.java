/*
 * Builds a flat SWT tool bar from an XML description whose "button" elements each name an action
 * in the ActionMap through their "class" attribute. Unlike the menus, setXML and setMap only store
 * values. The tool bar is rebuilt by init(), which init(xml, map) and the three-argument
 * constructors call, and each rebuild first disposes every existing item. Only "button" elements
 * under the root are read, so buttons do not nest.
 */
package jp.syretix.common.swt.action;

import java.io.InputStream;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ActionToolBar {
  protected static final String RESOURCE_KEY       = "/resourcebundle/";
  public static final int       STYLE_ICON_TEXT    = 0;
  public static final int       STYLE_ICON         = 1;
  public static final int       STYLE_TEXT         = 2;
  private String                FXML               = null;
  private ActionMap             FMap               = null;
  /**
   * Stored on each button when it is built, so a later setStyle takes effect only at the next
   * init().
   */
  private int                   FStyle             = ActionToolBar.STYLE_ICON;

  private final ToolBar         FToolBar;

  //////////////////////////////////////////////////////////////////////////////
  // Constructors
  //////////////////////////////////////////////////////////////////////////////
  public ActionToolBar(final Decorations parent) {
    FToolBar = new ToolBar(parent, SWT.FLAT);
  }

  public ActionToolBar(final Decorations parent, final String xml) {
    this(parent, xml, null);
  }

  public ActionToolBar(final Decorations parent, final ActionMap map) {
    this(parent, (String)null, map);
  }

  public ActionToolBar(final Decorations parent, final String xml, final ActionMap map) {
    this(parent);

    this.init(xml, map);
  }

  public ActionToolBar(final Decorations parent, final Class clazz, final ActionMap map) {
    this(parent);

    this.init(clazz, map);
  }

  public void init(final String xml, final ActionMap map) {
    this.setXML(xml);
    this.setMap(map);
    this.init();
  }
  /**
   * For a class a.b.Main the resource is "/a/b/Main.ToolBar.xml".
   */
  public void init(final Class clazz, final ActionMap map) {
    this.init("/" + clazz.getName().replace('.', '/') + ".ToolBar.xml", map);
  }
  /**
   * Returns with an empty tool bar while the XML or the map is null; an empty XML string throws at
   * charAt and is only printed.
   */
  public void init() {
    this.destory();

    if(this.getXML() == null || this.getMap() == null) {
      return;
    }

    InputStream is = null;
    // Any exception is printed, and buttons added before it stay on the tool bar.
    try {
      Document doc = null;
      // A leading slash means a classpath resource. The stream is closed in finally, and failures
      // while closing are ignored, including the null stream of a missing resource.
      if(this.getXML().charAt(0) == '/') {
        is = this.getClass().getResourceAsStream(this.getXML());
        try {
          doc = DocumentUtil.parse(is);
        } finally {
          try {
            is.close();
          } catch(Exception e) {
          }
        }
      } else {
        doc = DocumentUtil.parse(this.getXML());
      }

      // Remove Indent
      NodeUtil.removeIndent(doc);

      Element[] elements = ElementUtil.getElements(doc.getDocumentElement(), "button");
      if(elements == null) {
        return;
      }

      for(int i = 0; i < elements.length; i++) {
        jp.syretix.common.action.IAction action = this.getMap().getAction(elements[i].getAttribute("class"));
        // A missing action gives a separator, while an action that is not the SWT IAction is
        // skipped and adds no item.
        if(action == null) {
          new ToolItem(this.getToolBar(), SWT.SEPARATOR);
        } else if(action instanceof IAction) {
          ToolItem item = new ToolItem(this.getToolBar(), SWT.PUSH);

          // The style is placed in the item's data under "toolbar.style" before set() runs, and
          // false is passed as the text argument.
          item.setData("toolbar.style", new Integer(this.getStyle()));
          ((IAction)action).set(item, false);
        }
      }
    } catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  public void destory() {
    ToolItem[] items = this.getToolBar().getItems();
    for(int i = 0; i < items.length; i++) {
      items[i].dispose();
    }
  }

  public ToolBar getToolBar() {
    return FToolBar;
  }

  public void setXML(final String xml) {
    FXML = xml;
  }

  public String getXML() {
    return FXML;
  }

  public void setMap(final ActionMap map) {
    FMap = map;
  }

  public ActionMap getMap() {
    return FMap;
  }

  public void setStyle(int style) {
    FStyle = style;
  }

  public int getStyle() {
    return FStyle;
  }
}
