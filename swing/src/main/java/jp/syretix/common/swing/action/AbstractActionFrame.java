/*
 * Base application frame that, once init() runs, builds a menu bar and tool bar from XML resources
 * named after the concrete subclass. Both bars are bound to the subclass's ActionMap and placed
 * around a main panel, with a status label at the bottom. Subclasses supply the map through
 * getActionMap. Errors are reported in a dialog, and help text goes to the status label.
 */
package jp.syretix.common.swing.action;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.action.IActionFrame;
import jp.syretix.common.swing.AbstractFrame;

/**
 * <p>
 * 基本のアプリケーションフレームです。
 * メニューとメインパネル、ステータスを表示します。
 * </p>
 * <p>
 * メニューは ActionMenuBar、ツールバーは ActionToolBar でインスタンス化され、アクションがバインドされます。
 * </p>
 * 
 * @see ActionMenuBar
 * @see ActionToolBar
 * 
 */
public abstract class AbstractActionFrame extends AbstractFrame implements IActionFrame {


  /**
   * アクションメニュー
   */
  private ActionMenuBar FActionMenuBar = null;

  /**
   * アクションツールバー
   */
  private ActionToolBar FActionToolBar = null;

  /**
   * ステータス
   */
  private JLabel FStatus = new JLabel(" ");

  /**
   * メインパネル
   */
  private JPanel FMainPanel = new JPanel(new BorderLayout());

  /**
   * インスタンスを生成します。
   */
  public AbstractActionFrame() {
    super();
  }

  /**
   * インスタンスを生成します。
   */
  public AbstractActionFrame(String aTitle) {
    super(aTitle);
  }

  /**
   * インスタンスを生成します。
   */
  public AbstractActionFrame(GraphicsConfiguration aConfig) {
    super(aConfig);
  }

  /**
   * インスタンスを生成します。
   */
  public AbstractActionFrame(String aTitle, GraphicsConfiguration aConfig) {
    super(aTitle, aConfig);
  }

  /**
   * クラスの初期化を行います。
   */
  public void init() {
    // getClass() is the runtime subclass, so a frame class a.b.MainFrame reads
    // /a/b/MainFrame.MainMenu.xml and /a/b/MainFrame.ToolBar.xml; both bar constructors already
    // build their contents because they set the map.
    FActionMenuBar = new ActionMenuBar(getClass(), getActionMap());
    FActionToolBar = new ActionToolBar(getClass(), getActionMap());

    // ＧＵＩの配置
    initLayout();
  }

  /**
   * ＧＵＩの配置を行います。
   */
  protected void initLayout() {
    // Must run after init has created the bars, since both getters return null before that; the
    // menu bar is rebuilt here, removing the menus its constructor already added.
    getActionMenuBar().init();
    setJMenuBar(getActionMenuBar());
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(getActionToolBar(), BorderLayout.NORTH);
    getContentPane().add(getStatus(), BorderLayout.SOUTH);
    getContentPane().add(getMainPanel(), BorderLayout.CENTER);
    // ToolButtons read this style from their parent on every text or icon query, so it applies to
    // buttons already added.
    getActionToolBar().setStyle(ActionToolBar.STYLE_ICON);
    getStatus().setBorder(new BevelBorder(BevelBorder.LOWERED));
  }

  /**
   * メインパネルを取得します。
   */
  public JPanel getMainPanel() {
    return FMainPanel;
  }
  
  /**
   * ステータスラベルを取得します。
   */
  public JLabel getStatus() {
    return FStatus;
  }

  /**
   * ActionMap を取得します。
   */
  protected abstract ActionMap getActionMap();

  /**
   * メニューバーを取得します。
   */
  public ActionMenuBar getActionMenuBar() {
    return this.FActionMenuBar;
  }

  /**
   * ツールバーを取得します。
   */
  public ActionToolBar getActionToolBar() {
    return this.FActionToolBar;
  }

  /**
   * 例外が発生したときに呼ばれるコールバックメソッドです。
   */
  public void exception(Exception aE) {
    // The exception itself is the dialog message, shown through its string form, and its message
    // text becomes the dialog title.
    JOptionPane.showMessageDialog(this, aE, aE.getMessage(), JOptionPane.ERROR_MESSAGE);
  }

  /**
   * ヘルプテキストを表示します。
   */
  public void showHelpText(String aText) {
    // Null or empty text falls back to a single space, the label's initial text, so the label
    // never holds an empty string.
    FStatus.setText(aText != null && aText.length() > 0 ? aText : " ");
  }

  /**
   * アクションを取得します。
   */
  public jp.syretix.common.action.IAction getAction(Class aName) {
    return getActionMap().getAction(aName);
  }

}
