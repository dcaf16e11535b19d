package jp.syretix.common.form.swing;

import javax.swing.JComponent;
import javax.swing.JTextField;

import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormTextField
 * フォームオブジェクト(テキストフィールド)実装クラス
 * 
 * 
 */
public class FormTextField extends AbstractFormObject implements IFormField{

	private JTextField FTextField = new JTextField();
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormTextField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		// Two columns wide, which is 140 pixels with the default grid.
		this.setGridWidth(2);
		this.init();
	}

	public void init(){
		super.init();
		// Read-only rather than disabled when getType() is not TYPE_CAN_EDIT, so the text stays
		// selectable.
		this.getTextField().setEditable(this.getType() == IForm.TYPE_CAN_EDIT);
	}
	
	public JTextField getTextField(){
		return FTextField;
	}
	
	public JComponent getComponent(){
		return this.getTextField();
	}
	
	public void setValue(Object value) {
		// null shows as an empty text.
		this.getTextField().setText(value == null ? "" : String.valueOf(value));
	}

	public Object getValue() {
		return this.getTextField().getText();
	}

	public static final String TYPENAME = "TEXT";
}
