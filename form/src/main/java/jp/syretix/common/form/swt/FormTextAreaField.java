/*
 * Multi-line SWT text field with a border and both scroll bars, holding its value as plain text in
 * a 5 by 5 grid block placed automatically.
 */
package jp.syretix.common.form.swt;


import jp.syretix.common.form.IFormField;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class FormTextAreaField extends AbstractFormObject implements IFormField {

    private Text FText;

    public FormTextAreaField(IFormLayoutManager manager, String name) {
        super(manager, name);

        FText = new Text(manager.getComponent(), SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        setGridX(GRID_AUTO);
        setGridHeight(5);
        setGridWidth(5);
        // init runs only once FText exists and the grid values are set.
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
        // The value always comes back as a String, so an object set through setValue returns as
        // its String.valueOf text.
        return getText().getText();
    }
}
