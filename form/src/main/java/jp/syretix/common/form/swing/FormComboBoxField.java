/*
 * Wraps a JComboBox as a list field 3 cells wide and 4 high, enabled only on editable forms.
 * setValues replaces the items, while setValue either adds items or changes the selection
 * depending on the value's type.
 */
package jp.syretix.common.form.swing;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import jp.syretix.common.form.IFormLayoutManager;
import jp.syretix.common.form.IFormListField;

/**
 * FormComboBoxField
 * フォームオブジェクト(コンボボックスフィールド)実装クラス
 * 
 * 
 */
public class FormComboBoxField extends AbstractFormObject implements IFormListField{

	private Collection FValues = null;
	private JComboBox FComboBox = new JComboBox();
	
	/**
	 * 構築します。
	 * @param name
	 */
	public FormComboBoxField(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		this.setGridX(GRID_AUTO);
		this.setGridHeight(4);
		this.setGridWidth(3);
		this.init();
	}


	public void init(){
		super.init();
		this.getComboBox().setEnabled(this.getType() == IForm.TYPE_CAN_EDIT);
	}
	
	public JComboBox getComboBox(){
		return FComboBox;
	}
	
	public JComponent getComponent(){
		return this.getComboBox();
	}

	/**
	 * null clears the selection; an array or Collection is appended after the current items
	 * without removing any; any other value is selected.
	 */
	public void setValue(Object value) {
		if(value == null){
			this.getComboBox().setSelectedIndex(-1);
		}
		else if(value instanceof Object[]){
			Object[] lvalues = (Object[])value;
			for(int i=0;i<lvalues.length;i++){
				this.getComboBox().addItem(lvalues[i]);
			}
		}
		else if(value instanceof Collection){
			Iterator li = ((Collection)value).iterator();
			for(;li.hasNext();){
				this.getComboBox().addItem(li.next());
			}
		}
		else{
			this.getComboBox().setSelectedItem(value);
		}
	}

	public Object getValue() {
		// JComboBox reports at most one selected object, so this returns the selected item, or an
		// empty array when nothing is selected.
		if((this.getComboBox().getSelectedObjects() != null) && (this.getComboBox().getSelectedObjects().length == 1)){
			return this.getComboBox().getSelectedItem();
		}
		else{
			return this.getComboBox().getSelectedObjects();
		}
	}

	public void size(int x, int y) {
		super.size(x, y);
		// GridBagLayout works from preferred sizes, so copying the maximum size into the preferred
		// size makes the box take that size.
		this.getComponent().setPreferredSize(this.getComponent().getMaximumSize());
	}

	public static final String TYPENAME = "COMBO";
	public void setValues(Collection value) {
		FValues = value;
		// value must not be null; the collection is stored as given for getValues, which does not
		// reflect items added later by setValue.
		this.getComboBox().setSelectedIndex(-1);
		this.getComboBox().removeAllItems();
		Iterator li = value.iterator();
		for(;li.hasNext();){
			this.getComboBox().addItem(li.next());
		}
	}

	public Collection getValues() {
		return FValues;
	}
}
