/*
 * Base for Swing dialogs that show a form supplied by a subclass through getForm. Layout puts the
 * form's panel in the centre of the content pane and takes the dialog title from the form.
 * getResult hands back the form's own result, so a subclass must return a form from getForm before
 * layout or getResult runs.
 */
package jp.syretix.common.form.swing;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

/**
 * AbstractFormDialog
 * Swingフォームダイアログ
 * 
 * 
 */
public abstract class AbstractFormDialog extends jp.syretix.common.swing.AbstractDialog{

	/**
	 * 構築します。
	 */
	public AbstractFormDialog(){
		super();
	}
	/**
	 * 構築します。
	 * @param owner
	 */
	public AbstractFormDialog(JFrame owner){
		super(owner);
	}
	/**
	 * 構築します。
	 * @param owner
	 */
	public AbstractFormDialog(JDialog owner){
		super(owner);
	}
	
	protected void initLayout(){
		super.initLayout();
		this.setTitle(this.getForm().getTitle());
		this.getContentPane().add(this.getForm().getPanel(),BorderLayout.CENTER);
		// A border the panel already has is kept; otherwise 16 pixels of padding go on the top,
		// left and right, with none at the bottom.
		if(this.getForm().getPanel().getBorder() == null){
			this.getForm().getPanel().setBorder(new EmptyBorder(16,16,0,16));
		}
	}
	/***
	 * ダイアログが保持しているフォームオブジェクトを取得します。
	 */
	public abstract IForm getForm();
	
	public int getResult()
	{
		return this.getForm().getResult();
	}

}
