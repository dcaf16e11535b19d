/*
 * Base SWT form that owns a Composite as parent for its widgets, lays its objects out on a grid
 * and turns key and selection events into result codes. init sizes every object from the cell size
 * and places each SWT widget on the composite. It then calls defaultvalues, sets the result to 2
 * and clears the modified flag. ok and yes set result 0, no sets 1 and cancel sets 2, each then
 * calling close, which does nothing here. FormXMLLayoutManager registers the form as listener on
 * each widget, which feeds the event methods.
 */
package jp.syretix.common.form.swt;

import java.awt.Point;
import java.util.Iterator;
import java.util.Map;

import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

public abstract class AbstractForm extends jp.syretix.common.form.AbstractForm implements IForm, KeyListener, SelectionListener, ModifyListener {

    /**
     * This is the cell width in pixels, used by init for both sizing and placement; subclasses can
     * change it through setGridWidth before init runs.
     */
    private int FGridWidth = 70;

    private int FGridHeight = 20;

    private Composite FComposite = null;

    public AbstractForm(Composite parent, jp.syretix.common.form.IFormLayoutManager manager) {
        super(manager);

        FComposite = new Composite(parent, SWT.NULL);
    }

    public void init() {
        super.init();

        Point grid = new Point();
        // Every non-null object must have a location in the map that size(grid) returns; grid.x,
        // read after this call, is the span used for width GRID_MAX.
        Map map = size(grid);
        Point loc = null;

        Iterator iterator = objects();
        while (iterator.hasNext()) {
            IFormObject object = (IFormObject)iterator.next();
            if (object != null) {
                loc = (Point)map.get(object);
                // A grid width of GRID_MAX spans grid.x cells, not the object's own width.
                if (object.getGridWidth() == IFormObject.GRID_MAX) {
                    object.size(getGridWidth() * grid.x, getGridHeight() * object.getGridHeight());
                } else {
                    // The size is the cell size times the cell count, without the 8-pixel gaps: a
                    // 3 by 4 object becomes 210 by 80 pixels with the default cells.
                    object.size(getGridWidth() * object.getGridWidth(), getGridHeight() * object.getGridHeight());
                }

                if (object instanceof ISwtForm) {
                    Control comp = ((ISwtForm)object).getComponent();
                    // Each cell is padded by 8 pixels plus an 8-pixel margin: with 70 by 20 cells,
                    // location (2,1) goes to x = 2*78+8 = 164 and y = 1*28+8 = 36.
                    comp.setLocation(loc.x * (getGridWidth() + 8) + 8, loc.y * (getGridHeight() + 8) + 8);
                }
            }
        }

        // 各種パラメータ指定
        defaultvalues();

        // 結果コードの設定
        setResult(2);

        // 状態維持
        setModified(false);
    }

    public void cleanup() {
        Iterator iterator = objects();
        while (iterator.hasNext()) {
            IFormObject o = (IFormObject)iterator.next();
            // Each object is cleaned up in its own try, so one failure stops neither the rest nor
            // the base cleanup.
            try {
                o.cleanup();
            } catch (Exception e) {
            }
        }

        super.cleanup();
    }

    public Composite getComposite() {
        return FComposite;
    }

    public Control getComponent() {
        return getComposite();
    }

    protected void setGridWidth(int width) {
        FGridWidth = width;
    }
    protected int getGridWidth() {
        return FGridWidth;
    }

    protected void setGridHeight(int height) {
        FGridHeight = height;
    }
    protected int getGridHeight() {
        return FGridHeight;
    }

    protected IFormObject getObject(Control c) {
        Iterator iterator = objects();
        while (iterator.hasNext()) {
            IFormObject o = (IFormObject)iterator.next();
            // The widget is matched by identity to map an SWT event source back to its form
            // object; a widget owned by no object gives null.
            if (o != null && o instanceof ISwtForm && ((ISwtForm)o).getComponent() == c) {
                return o;
            }
        }

        return null;
    }

    public void widgetSelected(SelectionEvent e) {
        // Reads the "action" key where FormButton.setCommand stores the button's command.
        // Other widgets give null.
        String command = (String)((Widget)e.getSource()).getData("action");
        action(command);
    }

    public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
    }

    public void keyPressed(KeyEvent e) {
        if (e.keyCode == SWT.CR) {
            // Enter on a Button is left to that button's own selection event instead of triggering
            // the default action.
            if (!(e.getSource() instanceof Button)) {
                defaultSelect();
            }
        } else if (e.keyCode == SWT.ESC) {
            cancel();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void defaultvalues() {
    }

    public void defaultSelect() {
        ok();
    }

    public void ok() {
        setResult(0);
        close();
    }

    public void no() {
        setResult(1);
        close();
    }

    public void yes() {
        setResult(0);
        close();
    }

    public void cancel() {
        setResult(2);
        close();
    }

    public void close() {
    }

    public void modifyText(ModifyEvent e) {
        // A widget that no form object owns hands modify a null field.
        modify((IFormField)getObject((Control)e.getSource()));
    }
}
