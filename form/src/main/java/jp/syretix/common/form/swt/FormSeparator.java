/*
 * Horizontal separator line for the SWT form, made from an empty bordered Label that starts a new
 * grid line at column 0 and spans the full form width.
 */
package jp.syretix.common.form.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class FormSeparator extends AbstractFormObject {

    protected Label FSeparator;

    public FormSeparator(IFormLayoutManager manager, String name) {
        super(manager, name);

        FSeparator = new Label(manager.getComponent(), SWT.BORDER);
        FSeparator.setText("");

        // デフォルトの X, Y を指定
        setGridX(0);
        setGridY(GRID_NEW_LINE);
        // Width GRID_MAX makes AbstractForm.init size it to grid.x cells.
        setGridWidth(GRID_MAX);
        setGridHeight(1);
    }

    public Label getSeparator() {
        return FSeparator;
    }

    public Control getComponent() {
        return getSeparator();
    }

    public void size(int width, int height) {
        // Only the width is used; the height stays at 4 pixels whatever grid height is passed.
        getComponent().setSize(width, 4);
    }

}
