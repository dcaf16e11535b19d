/*
 * Read-only label field whose value is the label text, so values always read back as strings.
 */
package jp.syretix.common.form.swt;

import jp.syretix.common.form.IFormField;

public class FormLabelField extends FormLabel implements IFormField {

    public static final String TYPENAME = "LABEL";

    public FormLabelField(IFormLayoutManager manager, String name) {
        super(manager, name);

        init();
    }

    public void setValue(Object value) {
        // null shows as an empty text.
        getLabel().setText(value == null ? "" : String.valueOf(value));
    }

    /**
     * Returns the text, not the value that was set: setValue(5) reads back as "5", and
     * setValue(null) reads back as "".
     */
    public Object getValue() {
        return getLabel().getText();
    }
}
