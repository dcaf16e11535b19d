/*
 * Checkbox form field whose value is a Boolean taken from the SWT check button's selection state.
 */
package jp.syretix.common.form.swt;

import jp.syretix.common.form.IFormField;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

public class FormCheckField extends AbstractFormObject implements IFormField {

    private Button FCheckBox;

    public static final String TYPENAME = "CHECKBOX";

    public FormCheckField(IFormLayoutManager manager, String name) {
        super(manager, name);

        // The check button is created on the layout manager's composite.
        FCheckBox = new Button(manager.getComponent(), SWT.CHECK);
        // The grid width is set before init(), and this field takes 2 where other objects take
        // their own default.
        setGridWidth(2);

        init();
    }

    public Button getCheckBox() {
        return FCheckBox;
    }

    public Control getComponent() {
        return getCheckBox();
    }

    /**
     * A null value clears the box. Any other value must be a Boolean, or the cast throws
     * ClassCastException.
     */
    public void setValue(Object value) {
        if (value == null) {
            getCheckBox().setSelection(false);
        } else {
            getCheckBox().setSelection((Boolean)value);
        }
    }

    /**
     * Always returns a non-null Boolean, so a null that was set reads back as FALSE.
     */
    public Object getValue() {
        return Boolean.valueOf(getCheckBox().getSelection());
    }
}
