/*
 * Concrete form that only hands its layout manager to AbstractForm and adds nothing.
 */
package jp.syretix.common.form.swing;

import jp.syretix.common.form.IFormLayoutManager;

/**
 * Form
 * フォーム実装クラス
 * 
 * 
 */
public class Form extends AbstractForm{

	/**
	 * 構築します。 
	 */
	public Form(IFormLayoutManager layoutmanager) {
		super(layoutmanager);
	}

}
