package jp.syretix.common.form.swt;

import java.util.Collection;
import java.util.Iterator;

import jp.syretix.common.form.IFormListField;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;

/**
 * Read-only drop-down, so only the listed items can be chosen.
 */
public class FormComboBoxField extends AbstractFormObject implements IFormListField {

    private Collection FValues = null;

    private Combo FCombo;

    /**
     * Combo にします。
     */
    public FormComboBoxField(IFormLayoutManager manager, String name) {
        super(manager, name);

        FCombo = new Combo(manager.getComponent(), SWT.DROP_DOWN | SWT.READ_ONLY);
        // The grid is 3 cells wide and 4 high.
        setGridX(GRID_AUTO);
        setGridHeight(4);
        setGridWidth(3);

        init();
    }

    public void init() {
        super.init();

        // Enabled only when the type is TYPE_CAN_EDIT; any other type leaves it disabled.
        getCombo().setEnabled(getType() == IForm.TYPE_CAN_EDIT);
    }

    public Combo getCombo() {
        return FCombo;
    }

    public Control getComponent() {
        return getCombo();
    }

    public void setValue(Object value) {
        getCombo().deselectAll();

        if (value != null) {
            // Matches by toString(). A value not in the list gives index -1, which SWT ignores, so
            // nothing stays selected.
            getCombo().select(getCombo().indexOf(value.toString()));
        }
    }

    public Object getValue() {
        // Maps the shown text back to the stored object. If several share the same toString(), the
        // first one wins; no selection or no match returns null.
        if (getCombo().getSelectionIndex() == -1) {
            return null;
        }
        String value = getCombo().getItem(getCombo().getSelectionIndex());

        Iterator iterator = getValues().iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (o.toString().equals(value)) {
                return o;
            }
        }

        return null;
    }

    public void setValues(Collection values) {
        // Keeps the caller's collection reference for getValue().
        FValues = values;

        getCombo().deselectAll();

        // Combo の値の設定
        if (values != null) {
            String items[] = new String[values.size()];

            int count = -1;
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                Object o = iterator.next();
                // Items keep the collection's iteration order.
                items[++count] = o.toString();
            }

            getCombo().setItems(items);
        } else {
            getCombo().removeAll();
        }
    }

    public Collection getValues() {
        return FValues;
    }

}
