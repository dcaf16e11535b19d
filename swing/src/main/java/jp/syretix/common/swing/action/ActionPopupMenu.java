/*
 * Builds a popup menu from a popup menu definition XML in the same way as the menu bar, with two
 * differences. Here a null lookup at the top level also adds a separator, and every top-level
 * action becomes a submenu whether or not it has children. setMap only stores the map, so no
 * constructor builds anything, and init must be called after both the path and the map are set.
 */
package jp.syretix.common.swing.action;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * ポップアップメニューです。
 * 
 * 
 */
public class ActionPopupMenu extends JPopupMenu {

  /** XML パーサからリゾース文字列にアクセスするサロゲート文字列
   */
  protected static final String RESOURCE_KEY = "/resourcebundle/";

  private String FXML                        = null;

  /** アクションへアクセスするためのアクションマップ
   */
  private ActionMap FMap                       = null;

  /** インスタンスを生成します。
   */
  public ActionPopupMenu() {
    super();
  }

  /** メニューの定義ファイルをセットします。
   */
  public ActionPopupMenu(String aXML) {
    this(aXML, null);
  }

  /** メニューを参照するためのマップをセットします。
   */
  public ActionPopupMenu(ActionMap aMap) {
    this((String)null, aMap);
  }

  /** メニューの定義ファイルとアクションマップをセットします。
   */
  public ActionPopupMenu(String aXML, ActionMap aMap) {
    this();
    setXML(aXML);
    setMap(aMap);
  }

  /** メニューの定義ファイルとアクションマップをセットします。
   */
  public ActionPopupMenu(Class aClass, ActionMap aMap) {
    // For a.b.MainFrame the path is /a/b/MainFrame.PopupMenu.xml.
    this("/" + aClass.getName().replace('.', '/') + ".PopupMenu.xml", aMap);
  }

  /** 初期化を行います。
   */
  public void init() {
    // Clears the popup first so repeated init calls rebuild instead of appending.
    destory();

    if ((getXML() == null) || (getMap() == null)) return;

    try {
      Document document = null;
      // A leading slash loads a classpath resource, anything else goes to DocumentUtil.parse as a
      // string; every exception is discarded without output, which can leave a partly built popup.
      if (getXML().charAt(0) == '/') {
        document = DocumentUtil.parse(getClass().getResourceAsStream(getXML()));
      } else {
        document = DocumentUtil.parse(getXML());
      }
      NodeUtil.removeIndent(document);

      Element[] menus = ElementUtil.getElements(document.getDocumentElement(), "menu");
      if (menus == null) return;
      
      for (int i = 0; i < menus.length; i ++) {
        jp.syretix.common.action.IAction action = getMap().getAction(menus[i].getAttribute("class"));
        // Top-level rule: null gives a separator, a swing-side IAction gives a submenu, and any
        // other action type is skipped.
        if (action == null) {
          addSeparator();
        } else if (action instanceof IAction) {
          JMenu menu = new JMenu();
          ((IAction)action).set(menu);
          add(menu);
          initMenu(menus[i], menu);
        }
      }

    } catch (Exception e) {
    }
  }

  /** 引数で定義されたメニューを配下に追加します。
   */  
  protected void initMenu(Element aParent, JMenu aMenu) {
    Element[] menus = ElementUtil.getElements(aParent, "menu");
    if (menus == null) return;
    
    for (int i = 0; i < menus.length; i ++) {
      jp.syretix.common.action.IAction action = getMap().getAction(menus[i].getAttribute("class"));
      if (action == null) {
        aMenu.addSeparator();
      } else if (action instanceof IAction) {
        // Child nodes of any kind, text included, make the entry a submenu rather than an item.
        if (menus[i].hasChildNodes()) {
          JMenu m = new JMenu();
          ((IAction)action).set(m);
          aMenu.add(m);
          initMenu(menus[i], m);
        } else {
          JMenuItem item = new JMenuItem();
          ((IAction)action).set(item);
          aMenu.add(item);
        }
      }
    }
  }

  /** 状態を初期化します。
   */  
  public void destory() {
    removeAll();
  }

  /** メニュー定義ファイルをセットします。
   */  
  public void setXML(String aXML) {
    FXML = aXML;
  }

  /** メニュー定義ファイルを取得します。
   */  
  public String getXML() {
    return FXML;
  }
  
  /** アクションへアクセスするためのマップをセットします。
   */
  public void setMap(ActionMap aMap) {
    FMap = aMap;
  }

  /** アクションへアクセスするためのマップを取得します。
   */
  public ActionMap getMap() {
    return FMap;
  }
}
