/*
 * A BufferFrame driven by the ActionMap that subclasses provide. init builds a menu bar and a
 * toolbar from that map, then lays out the content pane with the toolbar at the top, a status
 * label at the bottom and the main panel in the centre. The menu bar and toolbar stay null until
 * init runs. The status label shows help text, errors appear in a modal dialog, and getAction
 * looks actions up in the same ActionMap.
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
import jp.syretix.common.swing.BufferFrame;

/**
 * アクションを保持するフレーム・ウインドウ
 * メニューバー、ツールバー、ステータス表示を持つ
 *
 */
public abstract class AbstractActionBufferFrame extends BufferFrame implements IActionFrame {

	// メニュー
	private ActionMenuBar FActionMenuBar = null;


	// ツールバー
	private ActionToolBar FActionToolBar = null;


	// フレーム・ウインドウのステータス表示を行うラベル
	private JLabel FStatus = new JLabel(" ");


	// 各種コンポーネントが乗るメインのパネル
	private JPanel FMainPanel = new JPanel(new BorderLayout());


	/**
	 * コンストラクタ
	 */
	public AbstractActionBufferFrame() {
		super();
	}


	/**
	 * コンストラクタ
	 */
	public AbstractActionBufferFrame(String title) {
		super(title);
	}


	/**
	 * コンストラクタ
	 */
	public AbstractActionBufferFrame(GraphicsConfiguration gc) {
		super(gc);
	}


	/**
	 * コンストラクタ
	 */
	public AbstractActionBufferFrame(String title, GraphicsConfiguration gc) {
		super(title, gc);
	}


	/**
	 * 初期化処理
	 */
	public void init() {

		// メニューの生成
		FActionMenuBar = new ActionMenuBar(getClass(), getActionMap());
		// Both are built from the same frame class and map, so the menu and the toolbar offer the
		// same actions.
		FActionToolBar = new ActionToolBar(getClass(), getActionMap());

		// コンポーネントの構成
		initLayout();
	}


	/**
	 * コンポーネントのレイアウトの設定
	 */
	protected void initLayout() {

		// メニューの登録
		getActionMenuBar().init();
		// The menu bar is initialised before it is installed, so the frame shows it already
		// filled.
		setJMenuBar(getActionMenuBar());

		// ヘッダーを登録
		getContentPane().setLayout(new BorderLayout());
		// The content pane gets a BorderLayout just before these adds, so each of the three parts
		// has its own region.
		getContentPane().add(getActionToolBar(),	BorderLayout.NORTH);
		getContentPane().add(getStatus(),			BorderLayout.SOUTH);
		getContentPane().add(getMainPanel(),		BorderLayout.CENTER);

		// The toolbar is set to show icons only, while the menus keep their text.
		getActionToolBar().setStyle(ActionToolBar.STYLE_ICON);
		getStatus().setBorder(new BevelBorder(BevelBorder.LOWERED));
	}


	/**
	 * コンポーネントが乗っている JPanel を返す
	 */
	public JPanel getMainPanel() {
		return FMainPanel;
	}


	/**
	 * 状態表示を行うための JLabel を返す
	 */
	public JLabel getStatus() {
		return FStatus;
	}


	/**
	 * 保持している ActionMap を返す
	 */
	protected abstract ActionMap getActionMap();


	/**
	 * フレームに設定しているメニューバーを取得する
	 */
	public ActionMenuBar getActionMenuBar() {
		return FActionMenuBar;
	}


	/**
	 * フレームに設定しているツールバーを取得する
	 */
	public ActionToolBar getActionToolBar() {
		return FActionToolBar;
	}


	/**
	 * エラーを表示するダイアログを表示する
	 */
	public void exception(Exception ex) {
		// The exception object itself is the dialog's message and its message is the title, which
		// is null when the exception has none.
		JOptionPane.showMessageDialog(this, ex, ex.getMessage(), JOptionPane.ERROR_MESSAGE);
	}


	/**
	 * 項目の説明をステータスに表示する
	 */
	public void showHelpText(String s) {
		// A null or empty text is replaced by one space, like the initial " ", so the status label
		// keeps one line of height.
		FStatus.setText((s == null || s.length() <= 0 ? " " : s));
	}


	/**
	 * 指定したクラスの Action を返す
	 */
	public jp.syretix.common.action.IAction getAction(Class c) {
		// Looks the action up directly in the ActionMap, so it returns the same action instances
		// that the menu and toolbar were built from.
		return getActionMap().getAction(c);
	}
}
