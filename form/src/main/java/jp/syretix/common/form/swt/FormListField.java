/*
 * SWT list field whose items are the toString texts of the collection passed to setValues.
 * setValues keeps the collection, copies it into FObjects in the same order and fills the list, so
 * getValue can map the selected index back to the original object. setValue selects items by text
 * and accepts a single value, an array or a collection.
 */
package jp.syretix.common.form.swt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.syretix.common.form.IFormListField;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;

public class FormListField extends AbstractFormObject implements IFormListField {

    private Collection FValues = null;

    private List FObjects;

    private org.eclipse.swt.widgets.List FList;

    /**
     * Listにします。
     */
    public FormListField(IFormLayoutManager manager, String name) {
        super(manager, name);

        // SWT.SINGLE allows at most one selected item.
        FList = new org.eclipse.swt.widgets.List(manager.getComponent(), SWT.SINGLE);

        setGridX(GRID_AUTO);
        setGridHeight(4);
        setGridWidth(3);

        init();
    }

    public void init() {
        super.init();

        // Enabled only when the type is TYPE_CAN_EDIT.
        getList().setEnabled(getType() == IForm.TYPE_CAN_EDIT);
    }

    public org.eclipse.swt.widgets.List getList() {
        return FList;
    }

    public Control getComponent() {
        return getList();
    }

    public void setValue(Object value) {
        getList().deselectAll();

        if (value != null) {
            if (value instanceof Object[]) {
                Object[] v = (Object[])value;
                for (int i = 0; i < v.length; i++) {
                    // Items are matched by toString text, and each setSelection call clears the
                    // current selection first, so the last matching value is the one left
                    // selected.
                    getList().setSelection(getList().indexOf(v[i].toString()));
                }
            } else if (value instanceof Collection) {
                Iterator iterator = ((Collection)value).iterator();
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    getList().setSelection(getList().indexOf(o.toString()));
                }
            } else {
                getList().setSelection(getList().indexOf(value.toString()));
            }
        }
    }

    public Object getValue() {
        // FObjects keeps the item order, so the selected index maps straight to its object; no
        // selection returns null.
        int index = getList().getSelectionIndex();
        return (index == -1) ? null : FObjects.get(index);
    }

    public void setValues(Collection values) {
        FValues = values;

        // The old selection is cleared before the items are replaced.
        getList().deselectAll();

        // List の値の設定
        if (values != null) {
            // 項目と同じ順序で値を保持する
            FObjects = new ArrayList(values);

            // The items mirror FObjects index for index: for values [a, b], item 0 is a.toString()
            // and FObjects.get(0) is a.
            String items[] = new String[values.size()];

            int count = -1;
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                Object o = iterator.next();
                items[++count] = o.toString();
            }

            getList().setItems(items);
        }
    }

    public Collection getValues() {
        return FValues;
    }

}
