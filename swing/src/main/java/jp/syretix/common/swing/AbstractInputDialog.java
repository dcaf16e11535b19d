package jp.syretix.common.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * 入力ダイアログ 基底抽象クラス
 * 
 */
public abstract class AbstractInputDialog extends AbstractDialog implements ActionListener, KeyListener {

	/** グリッドバクレイアウト汎用制約指定オブジェクト */
	protected GridBagConstraints gbcConstraints = new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 4, 4, 4), 0, 0);

	/**
	 * コンストラクタ
	 */
	public AbstractInputDialog() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param AOwner 所有者
	 */
	public AbstractInputDialog(JFrame AOwner) {
		super(AOwner);
	}

	/**
	 * コンストラクタ
	 * @param AOwner 所有者
	 */
	public AbstractInputDialog(JDialog AOwner) {
		super(AOwner);
	}

	/**
	 * The result starts as CANCEL, so hiding the dialog without a button press reports cancel.
	 */
	private int FResult = JOptionPane.CANCEL_OPTION;

	/**
	 * 初期レイアウト処理
	 */
	protected void initLayout() {
		super.initLayout();
		getContentPane().setLayout(new GridBagLayout());
	}

	/**
	 * センター配置
	 * @return true:センター配置 false:センター配置しない
	 */
	public boolean isCenter() {
		return true;
	}

	/**
	 * 結果取得
	 * @return 押下ボタン
	 */
	public int getResult() {
		return FResult;
	}
	/**
	 * メソッドアクションを行います。
	 * @param AMethodName メソッド名
	 */
	public void action(String AMethodName) {
		try {
			// The action command must name a public method with no parameters, because getMethod
			// finds only public methods. Any lookup or invocation failure is only printed.
			getClass().getMethod(AMethodName).invoke(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * アクションリスナー
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		action(e.getActionCommand());
	}

	/**
	 * キーリスナー押下
	 * @param e KeyEvent
	 */
	public void keyPressed(KeyEvent e) {
		// This works only on components that have this listener. Enter clicks a focused button and
		// otherwise runs defaultSelect(); Escape cancels.
		if (e.VK_ENTER == e.getKeyCode()) {
			if (e.getComponent() instanceof JButton) {
				((JButton)e.getComponent()).doClick();
			} else {
				defaultSelect();
			}
		} else if (e.VK_ESCAPE == e.getKeyCode()) {
			cancel();
		}
	}

	/**
	 * キーリスナー離す
	 * @param e KeyEvent
	 */
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * キーリスナー押す
	 * @param e KeyEvent
	 */
	public void keyTyped(KeyEvent e) {
	}
	/**
	 * デフォルト選択
	 */
	protected void defaultSelect() {
		ok();
	}

	/**
	 * 選択
	 */
	public void ok() {
		FResult = JOptionPane.OK_OPTION;
		hide();
	}

	/**
	 * いいえ
	 */
	public void no() {
		FResult = JOptionPane.NO_OPTION;
		// close() calls the inherited hide() directly, so a subclass override of hide() runs for
		// ok and yes but not for no and cancel.
		close();
	}

	/**
	 * はい
	 */
	public void yes() {
		FResult = JOptionPane.YES_OPTION;
		hide();
	}

	/**
	 * キャンセル
	 */
	public void cancel() {
		FResult = JOptionPane.CANCEL_OPTION;
		close();
	}

	/**
	 * クローズ
	 */
	public void close() {
		super.hide();
	}

	/**
	 * ボタン作成
	 * @param ALabel ラベル
	 * @param AMnemonic マネモニック
	 * @param AName メソッド名
	 */
	public JButton newJButton(String ALabel, char AMnemonic, String AName) {
		JButton LResult = new JButton(ALabel);
		LResult.setMnemonic(AMnemonic);
		// The action command is the method name that actionPerformed dispatches by reflection. The
		// key listener makes Enter and Escape work while the button has focus.
		LResult.setActionCommand(AName);
		LResult.addActionListener(this);
		LResult.addKeyListener(this);
		return LResult;
	}
}
