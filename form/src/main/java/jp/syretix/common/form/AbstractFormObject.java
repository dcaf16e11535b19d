package jp.syretix.common.form;

import java.lang.ref.WeakReference;

/**
 *  This class is a abstract form object.
 *
 */

public abstract class AbstractFormObject implements IFormObject {

    /**
     *  It is the column position of default at which this object is displayed.
     */
    private int FGridX = 1;
    /**
     *  It is the line of default at which this object is displayed.
     */
    private int FGridY = IFormObject.GRID_AUTO;
    /**
     * Each object spans one cell unless configured otherwise. The default X is column 1, not
     * GRID_AUTO.
     */
    private int FGridWidth = 1;
    private int FGridHeight = 1;

    /**
     *  Weak reference of this object's layout manager.
     */
    private WeakReference FFormLayoutManager;

    private String FName;

    public AbstractFormObject(final IFormLayoutManager layoutManager, final String name) {
        // The manager is held weakly, so the object does not keep it alive.
        this.setFormLayoutManager(layoutManager);
        this.setName(name);
    }

    public void init() {
    }

    public void cleanup() {
    }

    public void destory() {
    }

    // #begin getter&setter.

    public int getType() {
        // Reads the form through the layout manager, so both must still be reachable.
        return this.getForm().getType();
    }

    public void setGridX(final int gridX) {
        FGridX = gridX;
    }
    public int getGridX() {
        return FGridX;
    }

    public void setGridY(final int gridY) {
        FGridY = gridY;
    }
    public int getGridY() {
        return FGridY;
    }

    public void setGridWidth(final int gridWidth) {
        FGridWidth = gridWidth;
    }
    public int getGridWidth() {
        return FGridWidth;
    }

    public void setGridHeight(final int gridHeight) {
        FGridHeight = gridHeight;
    }
    public int getGridHeight() {
        return FGridHeight;
    }

    public boolean isEnabled() {
        // Always true here.
        return true;
    }

    /**
     *  This method is to set the layout manager that is referenced from this object.
     */
    protected void setFormLayoutManager(final IFormLayoutManager layoutManager) {
        FFormLayoutManager = new WeakReference(layoutManager);
    }
    public IFormLayoutManager getFormLayoutManager() {
        // Returns null once the manager has been collected.
        return (IFormLayoutManager) FFormLayoutManager.get();
    }


    public IForm getForm() {
        // Throws NullPointerException if the manager has been collected or has no form.
        return this.getFormLayoutManager().getForm();
    }

    /**
     *  Set the name of this object.
     */
    public void setName(final String name) {
        FName = name;
    }
    /**
     *  Returns the name of this object.
     */
    public String getName() {
        return FName;
    }

    // #end getter&setter.

}
