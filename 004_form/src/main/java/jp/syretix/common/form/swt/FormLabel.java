package jp.syretix.common.form.swt;

import jp.syretix.common.form.IFormLabel;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Static text label; the widget style is passed as a raw number.
 */
public class FormLabel extends AbstractFormObject implements IFormLabel {

    private Label FLabel;

    public FormLabel(IFormLayoutManager manager, String name) {
        super(manager, name);

        FLabel = new Label(manager.getComponent(), 17301504);

        // デフォルトの X, Y を指定
        setGridX(0);
        setGridY(-2);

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
