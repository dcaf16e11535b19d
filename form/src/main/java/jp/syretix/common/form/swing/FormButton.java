/*
 * Wraps a JButton as a form button whose text, mnemonic and action command are kept on the Swing
 * button itself.
 */
package jp.syretix.common.form.swing;

import javax.swing.JButton;
import javax.swing.JComponent;

import jp.syretix.common.form.IFormButton;
import jp.syretix.common.form.IFormLayoutManager;

/** 
 * FormButton
 * フォームオブジェクト(ボタン)実装クラス
 * 
 * 
 */
public class FormButton extends AbstractFormObject implements IFormButton{

	private JButton FButton = new JButton();
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormButton(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		// Enabled only when getType() returns TYPE_CAN_EDIT.
		this.init();
	}


	public void init(){
		super.init();
		this.getButton().setEnabled(this.getType() == IForm.TYPE_CAN_EDIT);
	}
	
	public JButton getButton(){
		return FButton;
	}
	
	public JComponent getComponent(){
		return this.getButton();
	}

	/**
	 * The command names a public no-argument method of the form: a click passes it to
	 * AbstractForm.action, so command "ok" calls ok() and sets result 0.
	 */
	public void setCommand(String command) {
		this.getButton().setActionCommand(command);
	}

	public String getCommand() {
		return this.getButton().getActionCommand();
	}
	
	public void setText(String text){
		this.getButton().setText(text);
	}
	
	public String getText(){
		return this.getButton().getText();
	}
	/**
	 * key is a KeyEvent virtual key code, as JButton.setMnemonic takes.
	 */
	public void setMnemonic(int key){
		this.getButton().setMnemonic(key);
	}
	public int getMnemonic(){
		return this.getButton().getMnemonic();
	}
}
