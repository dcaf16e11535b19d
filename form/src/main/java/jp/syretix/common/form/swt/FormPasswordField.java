/*
 * Shows typed characters masked in a bordered single-line SWT text, created on the layout
 * manager's composite and two grid cells wide. Values are written as their String.valueOf form,
 * and read back as the widget's String.
 */
package jp.syretix.common.form.swt;

import jp.syretix.common.form.IFormField;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Masked single-line text field; matches the PASSWORD type.
 */
public class FormPasswordField extends AbstractFormObject implements IFormField {

    private Text FText;

    public static final String TYPENAME = "PASSWORD";

    public FormPasswordField(IFormLayoutManager manager, String name) {
        super(manager, name);

        FText = new Text(manager.getComponent(), SWT.BORDER | SWT.PASSWORD);
        setGridWidth(2);
        // init runs last, after the widget exists and the grid width is set.
        init();
    }

    public Text getText() {
        return FText;
    }

    public Control getComponent() {
        return getText();
    }

    public void setValue(Object value) {
        // null shows as an empty text.
        getText().setText(value == null ? "" : String.valueOf(value));
    }

    public Object getValue() {
        // The value is always a String, so setValue(7) reads back as "7".
        return getText().getText();
    }

}
