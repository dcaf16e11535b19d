package jp.syretix.common.form.swing;

import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormLabelField
 * フォームオブジェクト(ラベルフィールド)実装クラス
 * 
 * 
 */
public class FormLabelField extends FormLabel implements IFormField{

	/**
	 * 構築します。
	 * @param name
	 */
	public FormLabelField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
	
		// FormLabel's constructor already ran init(), so init() runs twice here and must allow a
		// repeated call.
		this.init();
	}

	public void setValue(Object value) {
		// null is shown as an empty text. getValue always returns the text as a String.
		this.getLabel().setText(value == null ? "" : String.valueOf(value));
	}

	public Object getValue() {
		return this.getLabel().getText();
	}

	public static final String TYPENAME = "LABEL";
}
