/*
 * Numeric form field backed by a JSpinner that spans two grid columns. It can be edited only when
 * the type is TYPE_CAN_EDIT, which init checks.
 */
package jp.syretix.common.form.swing;

import javax.swing.JComponent;
import javax.swing.JSpinner;

import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormNumberField
 * フォームフィールド(数値フィールド)実装クラス
 * 
 * 
 */
public class FormNumberField extends AbstractFormObject implements IFormField{

	private JSpinner FSpinner = new JSpinner();
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormNumberField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		this.setGridWidth(2);
		this.init();
	}

	public void init(){
		super.init();
		
		this.getSpinner().setEnabled(this.getType() == IForm.TYPE_CAN_EDIT);
	}
	
	public JSpinner getSpinner(){
		return FSpinner;
	}
	
	public JComponent getComponent(){
		return this.getSpinner();
	}
	
	public void setValue(Object value){
		// With the spinner's default number model, a null or non-Number value throws
		// IllegalArgumentException.
		this.getSpinner().setValue(value);
	}
	public Object getValue(){
		// With the default model, this returns Integer 0 until a value is set.
		return this.getSpinner().getValue();
	}
}
