/*
 * Wraps an SWT Label created on the manager's composite, centered and never taking focus, and
 * places it by default at column 0 on a new grid row. Its text is read and written straight
 * through the widget, and FormLabelField extends it.
 */
package jp.syretix.common.form.swt;

import jp.syretix.common.form.IFormLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Static text label.
 */
public class FormLabel extends AbstractFormObject implements IFormLabel {

    private Label FLabel;

    public FormLabel(IFormLayoutManager manager, String name) {
        super(manager, name);

        FLabel = new Label(manager.getComponent(), SWT.CENTER | SWT.NO_FOCUS);

        // デフォルトの X, Y を指定
        setGridX(0);
        setGridY(GRID_NEW_LINE);

        init();
    }

    public void init() {
        super.init();
    }

    public Label getLabel() {
        return FLabel;
    }

    public Control getComponent() {
        return getLabel();
    }

    public void setText(String text) {
        getLabel().setText(text);
    }

    public String getText() {
        return getLabel().getText();
    }
}
