/*
 * Wraps a JList in a JScrollPane as a list field 3 cells wide and 4 high; the scroll pane is the
 * component given to the form panel, while getComponent exposes the list. init leaves the enabled
 * state unchanged; setEnabled controls it directly.
 */
package jp.syretix.common.form.swing;

import java.util.Collection;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import jp.syretix.common.form.IFormListField;
import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormListField
 * フォームオブジェクト(リストフィールド)実装クラス
 * 
 * 
 */
public class FormListField extends AbstractFormObject implements IFormListField{

	private Collection FValues = null;
	private JList FList = new JList();
	private JScrollPane FScroll = new JScrollPane(FList);
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormListField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		this.setGridX(GRID_AUTO);
		this.setGridHeight(4);
		this.setGridWidth(3);
		this.init();
	}


	public void init(){
		super.init();
	}
	
	public JList getList(){
		return FList;
	}
	
	public JComponent getPanelComponent(){
		return FScroll;
	}
	
	public JComponent getComponent(){
		return this.getList();
	}

	public void setEnabled(boolean enabled){
		this.getList().setEnabled(enabled);
	}
	public boolean isEnabled(){
		return this.getList().isEnabled();
	}
	
	/**
	 * The selection is cleared first; an array or Collection replaces the whole list data, and any
	 * other value is selected and scrolled into view.
	 */
	public void setValue(Object value) {
		this.getList().clearSelection();
		if(value != null){
			if(value instanceof Object[]){
				this.getList().setListData((Object[])value);
			}
			else if(value instanceof Collection){
				this.getList().setListData(new Vector((Collection)value));
			}
			else{
				this.getList().setSelectedValue(value, true);
			}
		}
	}

	public Object getValue() {
		// A JList defaults to multiple interval selection, so unless single selection is set this
		// returns an array, empty when nothing is selected.
		if(this.getList().getSelectionMode() == ListSelectionModel.SINGLE_SELECTION){
			return this.getList().getSelectedValue();
		}
		else{
			return this.getList().getSelectedValues();
		}
	}

	public void size(int x, int y) {
		super.size(x, y);
		// Sizes the scroll pane rather than the list, so the list scrolls inside its cell.
		this.getPanelComponent().setPreferredSize(this.getPanelComponent().getMaximumSize());
	}

	public static final String TYPENAME = "LIST";
	public void setValues(Collection value) {
		FValues = value;
		this.getList().clearSelection();
		// value must not be null; it is stored as given and its elements are copied into the list.
		this.getList().setListData(value.toArray());
	}

	public Collection getValues() {
		return FValues;
	}
}
