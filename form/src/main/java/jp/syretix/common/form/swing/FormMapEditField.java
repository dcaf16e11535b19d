/*
 * Form field that edits a Map through a MapEdit wrapped in a scroll pane. The scroll pane is the
 * component that gets laid out, while enabled state and values go to the MapEdit itself. Before
 * init, the constructor sets a 5 by 5 grid span with automatic x placement.
 */
package jp.syretix.common.form.swing;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLayoutManager;
import jp.syretix.common.swing.MapEdit;

/**
 * FormMapEditField
 * フォームオブジェクト(マップエディットフィールド)実装クラス
 * 
 * 
 */
public class FormMapEditField extends AbstractFormObject implements IFormField {

	private MapEdit FMapEdit = new MapEdit();
	/**
	 * FMapEdit is declared above this field, so it already exists when the scroll pane is built
	 * around it.
	 */
	private JScrollPane FScroll = new JScrollPane(FMapEdit);
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormMapEditField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		this.setGridX(GRID_AUTO);
		this.setGridHeight(5);
		this.setGridWidth(5);
		this.init();
	}
	
	public void init(){
		super.init();
		
		// Editing is enabled only when getType() returns TYPE_CAN_EDIT.
		this.getMapEdit().setEnabled(this.getType() == IForm.TYPE_CAN_EDIT);
		// Copies the scroll pane's background onto the table.
		this.getMapEdit().getTable().setBackground(this.getComponent().getBackground());
	}
	
	public MapEdit getMapEdit(){
		return FMapEdit;
	}
	
	public JComponent getComponent(){
		return FScroll;
	}
	
	/**
	 * Overrides the base method so the MapEdit is enabled or disabled instead of the scroll pane
	 * returned by getComponent.
	 */
	public void setEnabled(boolean enabled){
		this.getMapEdit().setEnabled(enabled);
	}
	public boolean isEnabled(){
		return this.getMapEdit().isEnabled();
	}
		
	public void setValue(Object value) {

		// The selection is cleared before the values change; any value that is not a Map,
		// including null, is passed on as null.
		this.getMapEdit().clearSelection();
		this.getMapEdit().setValues(value instanceof Map ? (Map)value : null);
	}

	public Object getValue() {
		
		return this.getMapEdit().getValues();
	}
	
	public void size(int x, int y) {
		super.size(x, y);
		// Also pins the preferred size to x by y, which the base size method leaves alone.
		this.getComponent().setPreferredSize(this.getComponent().getMaximumSize());
	}
}
