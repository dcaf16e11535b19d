package jp.syretix.common.form;

import java.awt.Point;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.syretix.common.xml.XMLResourceBundle;

/**
 *  This class is the main class of the form. <br>
 */

public abstract class AbstractForm implements IForm {

    /**
     *  List that is contained the objects of this form. <br>
     */
    private ArrayList FObjects = new ArrayList();

    /**
     *  Layout manager of a form. <br>
     */
    private IFormLayoutManager FLayoutManager;

    /**
     *  Result of this form. <br>
     */
    private int FResult = 2;
    /**
     *  Type of this form. <br>
     */
    private int FType = IForm.TYPE_READ_ONLY;

    /**
     * Set to true by modify() and reset to false by cleanup(), which init() also calls.
     */
    private boolean FModified = false;

    /**
     *  All messages that are used in this form are contained in this bundle.
     */
    private XMLResourceBundle FResourceBundle = newXMLResourceBundle();

    /**
     * No layout manager is set here. One must be set with setLayoutManager before init, cleanup or
     * destory, because they synchronize on it and synchronized(null) throws NullPointerException.
     */
    public AbstractForm() {
        this(null);
    }
    public AbstractForm(final IFormLayoutManager layoutManager) {
        this.setLayoutManager(layoutManager);
    }

    public void init() {
        // Clears the previous objects first, so the layout manager's init adds its objects to an
        // empty list.
        this.cleanup();
        // Calls into the layout manager are serialized on the manager instance, which may be
        // shared by several forms.
        synchronized(this.getLayoutManager()) {
            this.getLayoutManager().init(this);
        }
    }

    public void cleanup() {
        FModified = false;
        synchronized(this.getLayoutManager()) {
            this.getLayoutManager().cleanup(this);
        }
        // The list is cleared after the manager's cleanup, so the manager can still see the
        // objects while it cleans up.
        this.getObjects().clear();
    }

    public void destory() {
        // clear list.
        this.getObjects().clear();

        synchronized(this.getLayoutManager()) {
            this.getLayoutManager().destory(this);
        }
    }

    /**
     *  Set or change the resource bundle of this form.
     */
    protected void setResourceBundle(final XMLResourceBundle resourceBundle) {
        FResourceBundle = resourceBundle;
    }
    /**
     *  Returns the resource bundle of this form.
     *  This bundle contains all message of this form.
     */
    public XMLResourceBundle getResourceBundle() {
        return FResourceBundle;
    }

    /**
     *  Returns the default value of the named object.
     */
    public Object getDefaultValue(final String objName) {
        // Returns null unless overridden. AbstractFormLayoutManager.initField passes this value to
        // each new field.
        return null;
    }

    protected void setModified(final boolean modified) {
        FModified = modified;
    }

    public boolean isModified() {
        return FModified;
    }

    // #begin getter&setter.

    /**
     *  Returns the title text (for a title bar). <br>
     */
    public String getTitle() {
        // Returns an empty string when no layout manager is set.
        return (this.getLayoutManager() == null) ? "" :
                this.getLayoutManager().getTitle();
    }


    /**
     *  Returns all objects that are contained in this form. <br>
     */
    public Iterator objects() {
        return this.getObjects().iterator();
    }
    /**
     *  Returns the list that is contained the objects of this form. <br>
     */
    public List getObjects() {
        // This is the live list, not a copy. Changes made through it change the form's contents
        // and layout order.
        return FObjects;
    }

    public void setLayoutManager(final IFormLayoutManager layoutManager) {
        FLayoutManager = layoutManager;
    }
    /**
     *  Layout manager of this form. <br>
     */
    public IFormLayoutManager getLayoutManager() {
        return FLayoutManager;
    }

    /**
     *  Set the result code. <br>
     */
    public void setResult(final int result) {
        FResult = result;
    }
    /**
     *  This method returns the result code of this form. <br>
     *  @return Result code.
     */
    public int getResult() {
        return FResult;
    }

    /**
     *  Set type of this form. <br>
     */
    public void setType(final int type) {
        FType = type;
    }
    /**
     *  This method returns type of this form.
     *  @return Type code.
     */
    public int getType() {
        return FType;
    }

    // #end getter&setter.

    protected IFormObject getObject(final String objName) {
        // Returns the first object whose name equals objName, or null when none matches. Null
        // entries are skipped.
        IFormObject object;
        for (Iterator iterator = this.objects();iterator.hasNext();) {
            object = (IFormObject) iterator.next();
            if (object != null && object.getName().equals(objName)) {
                return object;
            }
        }
        return null;
    }
    /**
     *  Returns the IFormLabel object of this object name.
     */
    protected IFormLabel getLabel(final String objName) {
        // Entries that are not labels are skipped. The first label with a matching name is
        // returned.
        IFormLabel label = null;
        for (Iterator iterator = this.objects();iterator.hasNext();) {
            try {
                label = (IFormLabel) iterator.next();
                if (label.getName().equals(objName)) { return label; }
            } catch (NullPointerException e) {
            } catch (ClassCastException e) {
            }
        }
        return null;
    }
    /**
     *  Returns the IFormButton object of this object name.
     */
    protected IFormButton getButton(final String objName) {
        // Same search as getLabel, restricted to buttons.
        IFormButton button = null;
        for (Iterator iterator = this.objects();iterator.hasNext();) {
            try {
                button = (IFormButton) iterator.next();
                if (button.getName().equals(objName)) { return button; }
            } catch (NullPointerException e) {
            } catch (ClassCastException e) {
            }
        }
        return null;
    }
    /**
     *  Returns the IFormField object of this object name.
     */
    protected IFormField getField(final String objName) {
        // Same search as getLabel, restricted to fields.
        IFormField field = null;
        for (Iterator iterator = this.objects();iterator.hasNext();) {
            try {
                field = (IFormField) iterator.next();
                if (field.getName().equals(objName)) { return field; }
            } catch (NullPointerException e) {
            } catch (ClassCastException e) {
            }
        }
        return null;
    }

    /**
     *  This method executes a action event. <br>
     */
    public void action(final String command) {
        try {
            // Looks up a public no-argument method named by the command, including inherited ones.
            // For example, "ok" calls ok(). If no such method exists, the call is silently
            // ignored.
            this.action(this.getClass().getMethod(command));
        } catch (Exception e) {
        }
    }
    protected void action(final Method method) {
        try {
            method.invoke(this);
        } catch (Exception e) {
            // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException.
            this.exception(e);
        }
    }

    public void exception(final Exception exception) {
        // The default only prints the trace. Override this to report errors from action methods.
        exception.printStackTrace();
    }

    public void defaultvalues() {
    }
    public void defaultSelect() {
        // The default button behaves like ok.
        this.ok();
    }
    public void ok() {
        // Result codes are 0 for ok and yes, 1 for no and 2 for cancel. FResult starts at 2, so a
        // form closed any other way reports the cancel code.
        this.setResult(0);
        this.close();
    }
    public void no() {
        this.setResult(1);
        this.close();
    }
    public void yes() {
        this.setResult(0);
        this.close();
    }
    public void cancel() {
        this.setResult(2);
        this.close();
    }
    /**
     *  This method is to close the form.
     */
    public void close() {
    }

    public void modify(final IFormField field) {
        // The flag is only ever raised here. It stays raised until cleanup.
        if (!this.isModified()) {
            this.setModified(true);
        }
    }

    protected XMLResourceBundle newXMLResourceBundle() {
        // Runs from a field initializer, so it executes before the constructor body and before a
        // subclass's own fields are initialized. The bundle name is the runtime class name with
        // slashes, for example "jp/syretix/common/form/AbstractForm".
        return XMLResourceBundle.getXMLBundle(this.getClass().getName().replace('.', '/'));
    }

    /**
     *  Computes the grid position of each object and stores the overall
     *  grid size in the given point.
     */
    protected Map size(final Point size) {
        int newLine = 0;
        int gridX = 0;
        int gridY = 0;
        int gridWidth = 0;
        int gridHeight;

        // The given point is output only: it is reset and then grown to the grid extent.
        size.x = 0;
        size.y = 0;

        Map map = new HashMap();
        IFormObject object;
        // Objects are placed in list order, so insertion order decides auto positions.
        for (Iterator iterator = this.objects();iterator.hasNext();) {
            object = (IFormObject) iterator.next();
            if (object == null) { continue; }

            // NEW LINE.
            if (object.getGridY() == IFormObject.GRID_NEW_LINE) {
                // A new line moves down one row, except for the first object placed.
                if (!map.isEmpty()) { gridY += 1; }

                // float right.
                if (object.getGridX() == IFormObject.GRID_AUTO) {
                    gridX = 0;

                } else {
                    gridX = object.getGridX();
                }

            } else {
                if (object.getGridY() != IFormObject.GRID_AUTO) {
                    // An explicit row change resets the running width, so an auto X on the new row
                    // starts from the current gridX.
                    if (gridY != object.getGridY()) {
                        gridWidth = 0;
                        newLine = 0;
                    }
                    gridY = object.getGridY();
                }

                // float right.
                if (object.getGridX() == IFormObject.GRID_AUTO) {
                    // An auto X places the object right after the previous one. For example, A at
                    // (0,0) with width 2 followed by an auto B puts B at x 2, and size.x becomes
                    // 3.
                    gridX += gridWidth;

                } else {
                    gridX = object.getGridX();
                }
            }

            // WIDTH/HEIGHT
            if (object.getGridWidth() == IFormObject.GRID_MAX) {
                // A GRID_MAX width counts as one cell when computing the extent.
                gridWidth = 1;
            } else {
                gridWidth = object.getGridWidth();
            }
            gridHeight = object.getGridHeight();

            if (size.x < gridX + gridWidth) {
                size.x = gridX + gridWidth;
            }

            if (size.y < gridY + gridHeight) {
                size.y = gridY + gridHeight;
            }

            // create a new point data.
            map.put(object, new Point(gridX, gridY));
        }
        return map;
    }


    public void addObject(final IFormObject object) {
        // Duplicates are allowed, and each occurrence is laid out.
        this.getObjects().add(object);
    }
    public void removeObject(final IFormObject object) {
        // Removes only the first occurrence.
        this.getObjects().remove(object);
    }

}
