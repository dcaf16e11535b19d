/*
 * Builds a tool bar from a tool bar definition XML. Each "button" element's class attribute is
 * looked up in the ActionMap: a null result adds a separator, and a swing-side IAction is bound to
 * a new ToolButton. setMap rebuilds at once through init. The style field is not applied to the
 * buttons here; each ToolButton reads it from its parent tool bar whenever its text or icons are
 * asked for.
 */
package jp.syretix.common.swing.action;

import java.io.InputStream;

import javax.swing.JToolBar;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 他の画面でも使用するツールバーは、このクラスを利用します。
 * アクションを自動的に解釈します。XML 上で指定の class にアクションが設定されている場合、
 * そのアクションのボタンがツールバーに追加されます。
 */
public class ActionToolBar extends JToolBar {

  /**
   * XML パーサからリゾース文字列にアクセスするサロゲート文字列
   */
  protected static final String RESOURCE_KEY = "/resourcebundle/";

  /**
   * ボタンアイコン表示
   */
  public static final int       STYLE_ICON         = 0;

  /**
   * アイコンとテキスト表示
   */
  public static final int       STYLE_ICON_TEXT    = 1;

  /**
   * テキスト表示
   */
  public static final int       STYLE_TEXT         = 2;

  /**
   * ツールバー定義ファイル
   */
  private String                FXML               = null;

  /**
   * アクションマップ
   */
  private ActionMap FMap               = null;

  /**
   * 表示スタイル
   */
  private int                   FStyle             = STYLE_ICON;

  /**
   * インスタンスを生成します。
   * この生成中にツールバーの Rollover が true になります。
   */
  public ActionToolBar() {
    super();
    setRollover(true);
  }

  /**
   * ツールバー定義ファイルを指定してインスタンスを生成します。
   */
  public ActionToolBar(String aXML) {
    this(aXML, null);
  }

  /**
   * アクションマップを指定してインスタンスを生成します。
   */
  public ActionToolBar(ActionMap aMap) {
    this((String) null, aMap);
  }

  /**
   * ツールバー定義ファイルとアクションマップを指定してインスタンスを生成します。
   */
  public ActionToolBar(String aXML, ActionMap aMap) {
    this();
    setXML(aXML);
    setMap(aMap);
  }

  /**
   * ツールバー定義ファイルとアクションマップを指定してインスタンスを生成します。
   */
  public ActionToolBar(Class aClass, ActionMap aMap) {
    // For a.b.MainFrame the path is /a/b/MainFrame.ToolBar.xml.
    this("/" + aClass.getName().replace('.', '/') + ".ToolBar.xml", aMap);
  }

  /**
   * ツールバーの初期化を行います。
   */
  public void init() {
    // Removes old buttons first so repeated init calls rebuild instead of appending.
    destory();

    if ((getXML() == null) || (getMap() == null))
      return;

    // Any exception is discarded without output, leaving the buttons added before it in place.
    try {
      Document document = null;
      if (getXML().charAt(0) == '/') {
        // A missing resource yields a null stream; the NullPointerException from closing it in the
        // finally block is caught there.
        InputStream istream = getClass().getResourceAsStream(getXML());
        try {
          document = DocumentUtil.parse(istream);
        } finally {
          try {
            istream.close();
          } catch (Exception e) {
          }
        }
      } else {
        document = DocumentUtil.parse(getXML());
      }
      NodeUtil.removeIndent(document);

      // button の class 属性を参照し、アクション登録しているかどうかを調べます。
      Element[] buttons = ElementUtil.getElements(
          document.getDocumentElement(), "button");
      if (buttons == null)
        return;

      for (int i = 0; i < buttons.length; i++) {
        jp.syretix.common.action.IAction action = getMap().getAction(
            buttons[i].getAttribute("class"));
        if (action == null) {
          addSeparator();
        } else if (action instanceof IAction) {
          ToolButton button = new ToolButton();
          ((IAction) action).set(button, false);
          add(button);
        }
      }

    } catch (Exception e) {
    }
  }

  /**
   * ツールバーを初期化します。
   */
  public void destory() {
    removeAll();
  }

  /**
   * ツールバー定義ファイルをセットします。
   */
  public void setXML(String aXML) {
    FXML = aXML;
  }

  /**
   * ツールバー定義ファイルを取得します。
   */
  public String getXML() {
    return FXML;
  }

  /**
   * アクションマップをセットします。
   */
  public void setMap(ActionMap aMap) {
    FMap = aMap;
    init();
  }

  /**
   * アクションマップを取得します。
   */
  public ActionMap getMap() {
    return FMap;
  }

  /**
   * スタイルをセットします。
   * 
   * @see #STYLE_ICON
   * @see #STYLE_ICON_TEXT
   * @see #STYLE_TEXT
   */
  public void setStyle(int aStyle) {
    // Only stores the value; buttons already added pick it up on their next text or icon query.
    // Values other than STYLE_ICON and STYLE_TEXT behave like STYLE_ICON_TEXT in ToolButton.
    FStyle = aStyle;
  }

  /**
   * スタイルを取得します。
   * 
   * @see #STYLE_ICON
   * @see #STYLE_ICON_TEXT
   * @see #STYLE_TEXT
   */
  public int getStyle() {
    return FStyle;
  }
}
