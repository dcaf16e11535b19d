/*
 * Edits one line of plain text in a bordered SWT text, created on the layout manager's composite
 * and spanning two grid cells. It is written from any object through String.valueOf, and read back
 * as the widget's String.
 */
package jp.syretix.common.form.swt;

import jp.syretix.common.form.IFormField;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Single-line bordered text field.
 */
public class FormTextField extends AbstractFormObject implements IFormField {

    private Text FText;

    /**
     * newField compares this against the upper-cased "class" resource.
     */
    public static final String TYPENAME = "TEXT";

    public FormTextField(IFormLayoutManager manager, String name) {
        super(manager, name);

        FText = new Text(manager.getComponent(), SWT.BORDER);
        setGridWidth(2);

        // init comes after the widget and the width are set.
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
        // The value is always a String: setValue(Boolean.TRUE) reads back as "true".
        return getText().getText();
    }

}
