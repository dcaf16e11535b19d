/*
 * Editable form with a name field and a remember checkbox; the getters read field values by name,
 * and close hides the enclosing window.
 */
package jp.syretix.framework.katana.example;

import javax.swing.SwingUtilities;

import jp.syretix.framework.katana.swing.AbstractFormPanel;
import jp.syretix.framework.katana.swing.ISwingFrame;

/** 名前を入力するフォームの例です。<BR><BR>
 * レイアウトは NamePanel.xml から作られます。<BR>
 */
public class NamePanel extends AbstractFormPanel {

	public NamePanel(ISwingFrame Frame) {
		super(Frame);
		// 入力できるフォームにします。
		this.setType(TYPE_CAN_EDIT);
	}

	/** 入力された名前を取得します。<BR><BR>
	 *
	 * @return 名前
	 */
	public String getText() {
		// The field value must be a String, or the cast throws.
		return (String)this.getField("name").getValue();
	}

	/** チェックボックスの状態を取得します。<BR><BR>
	 *
	 * @return チェックされていれば true
	 */
	public boolean isRemember() {
		// The value must be a non-null Boolean, or the cast or the unboxing throws.
		return ((Boolean)this.getField("remember").getValue()).booleanValue();
	}

	/** フォームを閉じ、ダイアログを閉じます。<BR><BR>
	 */
	public void close() {
		// Hiding the window lets a modal setVisible(true), like the one in NameFormAction, return.
		// A panel with no enclosing window throws NullPointerException here.
		SwingUtilities.getWindowAncestor(this.getPanel()).setVisible(false);
	}
}
