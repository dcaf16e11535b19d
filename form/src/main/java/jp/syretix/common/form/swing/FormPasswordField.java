/*
 * Wraps a JPasswordField as a form field, enabled only on editable forms, whose value goes in and
 * out as a String.
 */
package jp.syretix.common.form.swing;

import javax.swing.JComponent;
import javax.swing.JPasswordField;

import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormPasswordField
 * フォームオブジェクト(パスワードフィールド)実装クラス
 * 
 * 
 */
public class FormPasswordField extends AbstractFormObject implements IFormField{

	private JPasswordField FPasswordField = new JPasswordField();
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormPasswordField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		// Two columns wide; with the default 70-pixel cell the field is sized 140 pixels wide.
		this.setGridWidth(2);
		this.init();
	}

	public void init(){
		super.init();
		this.getPasswordField().setEnabled(this.getType() == IForm.TYPE_CAN_EDIT);
	}
	
	public JPasswordField getPasswordField(){
		return FPasswordField;
	}
	
	public JComponent getComponent(){
		return this.getPasswordField();
	}
	
	public void setValue(Object value) {
		// null shows as an empty text.
		this.getPasswordField().setText(value == null ? "" : String.valueOf(value));
	}

	public Object getValue() {
		// Returns the typed characters as a String; an empty field gives an empty string.
		return this.getPasswordField().getText();
	}

	public static final String TYPENAME = "PASSWORD";
}
