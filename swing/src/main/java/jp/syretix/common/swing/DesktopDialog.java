package jp.syretix.common.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Desktop Dialog 基底クラス
 * 
 */
public class DesktopDialog extends DesktopFrame implements ActionListener, KeyListener{

	//UI クラスのキー
	private static final String UICLASSID = "DesktopDialogUI";

	/**
	 * The result starts as CANCEL, so a dialog closed without a button press reports cancel.
	 */
	private int FResult = JOptionPane.CANCEL_OPTION;

	/**
	 * 初期化
	 */
	public void init() {
		// The dialog listens for its own Enter and Escape keys.
		addKeyListener(this);
		super.init();
		pack();
	}

	/**
	 * センター配置
	 * @return true:センター配置 false:センター配置しない
	 */
	public boolean isCenter() {
		return true;
	}

	/**
	 * Each showing starts from CANCEL, so closing by the X button reports cancel.
	 */
	public void show(DesktopWindow owner) {
		FResult = JOptionPane.CANCEL_OPTION;
		super.show(owner);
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
			// The action command must name a public method with no parameters; any failure is only
			// printed.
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
}
