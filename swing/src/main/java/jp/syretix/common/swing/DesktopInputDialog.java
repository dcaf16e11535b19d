/*
 * Adds a GridBagLayout content pane and a button factory to DesktopDialog. Buttons are wired to
 * the dialog's action and key handling.
 */
package jp.syretix.common.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;

/**
 * Desktop 入力ダイアログ 基底クラス
 * 
 */
public class DesktopInputDialog extends DesktopDialog {

	/** グリッドバクレイアウト汎用制約指定オブジェクト */
	protected GridBagConstraints gbcConstraints = new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 4, 4, 4), 0, 0);

	/**
	 * 初期レイアウト処理
	 */
	protected void initLayout() {
		super.initLayout();
		getContentPane().setLayout(new GridBagLayout());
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
		// The action command is a method name. DesktopDialog.actionPerformed invokes that public
		// no-argument method by reflection, so "ok" calls ok().
		LResult.setActionCommand(AName);
		LResult.addActionListener(this);
		// With this listener, Enter clicks the focused button and Escape calls cancel().
		LResult.addKeyListener(this);
		return LResult;
	}
}
