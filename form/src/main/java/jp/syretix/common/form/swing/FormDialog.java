package jp.syretix.common.form.swing;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * FormDialog
 * Swingフォーム構成フォームクラス
 * 
 * 
 */
public class FormDialog extends AbstractFormDialog {
	
	private IForm FForm = null;
	/**
	 * 構築します。
	 * @param form
	 */
	public FormDialog(IForm form){
		this(form,true);
	}
	/**
	 * 構築します。
	 * @param owner
	 * @param form
	 */
	public FormDialog(JFrame owner, IForm form) {
		this(owner,form,true);
	}
	/**
	 * 構築します。
	 * @param owner
	 * @param form
	 */
	public FormDialog(JDialog owner, IForm form) {
		this(owner,form,true);
	}
	/**
	 * 構築します。
	 * @param form
	 * @param modal
	 */
	public FormDialog(IForm form, boolean modal){
		super();
		// The form must be stored before init(), because initLayout reads it through getForm().
		FForm = form;
		this.init();
		// initLayout makes the dialog modal, so the caller's choice is set after init().
		this.setModal(modal);
	}
	/**
	 * 構築します。
	 * @param owner
	 * @param form
	 * @param modal
	 */
	public FormDialog(JFrame owner, IForm form, boolean modal) {
		super(owner);
		FForm = form;
		this.init();
		this.setModal(modal);
	}
	/**
	 * 構築します。
	 * @param owner
	 * @param form
	 * @param modal
	 */
	public FormDialog(JDialog owner, IForm form, boolean modal) {
		super(owner);
		FForm = form;
		this.init();
		this.setModal(modal);
	}
	public void init(){
		// The form builds its panel first, so the dialog then lays out a filled panel.
		this.getForm().init();
		super.init();
	}
	public IForm getForm() {
		return FForm;
	}
}
