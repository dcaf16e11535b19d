/*
 * Form field backed by a single checkbox whose value is a Boolean. The box can be edited only when
 * the field's type is TYPE_CAN_EDIT.
 */
package jp.syretix.common.form.swing;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormCheckField
 * フォームオブジェクト(チェックフィールド)実装クラス
 * 
 * 
 */
public class FormCheckField extends AbstractFormObject implements IFormField{

	private JCheckBox FCheckBox = new JCheckBox();
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormCheckField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		this.init();
	}


	public void init(){
		super.init();
		// The type is read only here, so changing it later has no effect on the box until init
		// runs again.
		this.getCheckBox().setEnabled(this.getType() == IForm.TYPE_CAN_EDIT);
	}
	
	public JCheckBox getCheckBox(){
		return FCheckBox;
	}
	
	public JComponent getComponent(){
		return this.getCheckBox();
	}
	
	public void setValue(Object value){
		// null unchecks the box. Any other value must be a Boolean, or ClassCastException is thrown.
		this.getCheckBox().setSelected(value != null && (Boolean)value);
	}
	public Object getValue(){
		// Autoboxes the selection, so the result is never null; a null passed to setValue reads
		// back as false.
		return this.getCheckBox().isSelected();
	}
	
	public static final String TYPENAME = "CHECKBOX";
}
