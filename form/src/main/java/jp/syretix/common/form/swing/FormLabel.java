/*
 * Wraps a JLabel as a form label that starts a new row at column 0, so each label begins its own
 * line in the grid.
 */
package jp.syretix.common.form.swing;

import javax.swing.JComponent;
import javax.swing.JLabel;

import jp.syretix.common.form.IFormLabel;
import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormLabel
 * フォームオブジェクト(ラベルフィールド)実装クラス
 * 
 * 
 */
public class FormLabel extends AbstractFormObject implements IFormLabel{

	private JLabel FLabel = new JLabel();
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormLabel(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		this.setGridX(0);
		this.setGridY(GRID_NEW_LINE);
		this.init();
	}

	public void init(){
		super.init();
		// Not focusable, so keyboard focus moves past the label.
		this.getLabel().setFocusable(false);
	}
	
	public JLabel getLabel(){
		return FLabel;
	}
	
	public JComponent getComponent(){
		return this.getLabel();
	}
	
	public void setText(String text){
		this.getLabel().setText(text);
	}
	
	public String getText(){
		return this.getLabel().getText();
	}
}
