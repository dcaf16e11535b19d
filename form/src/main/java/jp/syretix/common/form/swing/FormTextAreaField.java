/*
 * Wraps a JTextArea in a JScrollPane as a multi-line field of the Swing form. Values go in and out
 * of the text area as plain text, while the scroll pane is the component handed out for layout and
 * sizing.
 */
package jp.syretix.common.form.swing;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormTextAreaField
 * フォームオブジェクト(テキストエリアフィールド)実装クラス
 * 
 * 
 */
public class FormTextAreaField extends AbstractFormObject implements IFormField{

	private JTextArea FTextArea = new JTextArea();
	private JScrollPane FScroll = new JScrollPane(FTextArea);
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormTextAreaField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		this.setGridX(GRID_AUTO);
		this.setGridHeight(5);
		this.setGridWidth(5);
		this.init();
	}

	public void init(){
		super.init();
		
		// The area is editable only when the type is TYPE_CAN_EDIT; the constructor calls init
		// after the grid is set.
		this.getTextArea().setEditable(this.getType() == IForm.TYPE_CAN_EDIT);
	}
	
	public JTextArea getTextArea(){
		return FTextArea;
	}
	
	public JComponent getComponent(){
		return FScroll;
	}
	
	public void setEnabled(boolean enabled){
		// This acts on the text area only, not on the scroll pane around it.
		this.getTextArea().setEnabled(enabled);
	}
	public boolean isEnabled(){
		return this.getTextArea().isEnabled();
	}
		
	public void setValue(Object value) {
		// null shows as an empty text.
		this.getTextArea().setText(value == null ? "" : String.valueOf(value));
	}

	public Object getValue() {
		return this.getTextArea().getText();
	}

	public void size(int x, int y) {
		super.size(x, y);
		// After the base sizing, the scroll pane's preferred size is set to its maximum size, so
		// the preferred size no longer follows the text contents.
		this.getComponent().setPreferredSize(this.getComponent().getMaximumSize());
	}

}
