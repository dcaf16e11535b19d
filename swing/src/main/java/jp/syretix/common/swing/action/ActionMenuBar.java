/*
 * Builds the menu bar from a menu definition XML, where each "menu" element's class attribute is
 * looked up in the ActionMap and the action found is bound to a new component through set.
 * Top-level elements become menus. Nested elements become submenus when they have child nodes,
 * menu items otherwise, and separators when the lookup gives null. setMap rebuilds at once through
 * init, so constructors given a map build immediately, while setXML only stores the path and needs
 * a later init call.
 */
package jp.syretix.common.swing.action;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 最上段に固定表示されるメニューバーです。
 * 
 * 
 */
public class ActionMenuBar extends JMenuBar {

  /** XML パーサからリゾース文字列にアクセスするサロゲート文字列
   */
  protected static final String RESOURCE_KEY = "/resourcebundle/";

  private String FXML                        = null;

  /** アクションへアクセスするためのアクションマップ
   */
  private ActionMap FMap                       = null;

  /** インスタンスを生成します。
   */
  public ActionMenuBar() {
    super();
  }

  /** メニューバーの定義ファイルをセットします。
   */
  public ActionMenuBar(String aXML) {
    this(aXML, null);
  }

  /** メニューバーを参照するためのマップをセットします。
   */
  public ActionMenuBar(ActionMap aMap) {
    this((String)null, aMap);
  }

  /** メニューバーの定義ファイルとアクションマップをセットします。
   */
  public ActionMenuBar(String aXML, ActionMap aMap) {
    this();
    setXML(aXML);
    setMap(aMap);
  }

  /** メニューバーの定義ファイルとアクションマップをセットします。
   */
  public ActionMenuBar(Class aClass, ActionMap aMap) {
    // Derives a classpath path from the class name, e.g. a.b.MainFrame gives
    // /a/b/MainFrame.MainMenu.xml.
    this("/" + aClass.getName().replace('.', '/') + ".MainMenu.xml", aMap);
  }

  /** 初期化を行います。
   */
  public void init() {
    // Clears existing menus first so repeated init calls rebuild rather than append.
    destory();

    if ((getXML() == null) || (getMap() == null)) return;

    // Any failure while parsing or building is printed. Menus added before it stay and the rest
    // are missing.
    try {
      Document document = null;
      // A leading slash loads a classpath resource; any other string is handed to
      // DocumentUtil.parse as is. An empty path throws here and ends in the catch below.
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
        // The instanceof test is also false for null, so at the top level a missing action is
        // skipped rather than turned into a separator.
        if (!(action instanceof IAction))
          continue;

        JMenu menu = new JMenu();
        ((IAction)action).set(menu);
        add(menu);
        initMenu(menus[i], menu);
      }

    } catch (Exception e) {
      e.printStackTrace();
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
        // hasChildNodes counts any DOM child node, text included, so whitespace left inside an
        // element would make it a submenu instead of an item.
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
    init();
  }

  /** アクションへアクセスするためのマップを取得します。
   */
  public ActionMap getMap() {
    return FMap;
  }
}
