package jp.syretix.common.form;

/**
 *  This interface is a common object interface for the form object. <br>
 */

public interface IFormObject {

    // #begin Constant(grid).

    /**
     *  Until out of range or the next object comes, it is expanded.
     */
    public static final int GRID_MAX      = -3;
    /**
     *  X or Y is automatically set up.
     */
    public static final int GRID_AUTO     = -1;
    /**
     *  This object starts a new line.
     */
    public static final int GRID_NEW_LINE = -2;

    // #end Constant(grid).


    public void init();
    /**
     *  This method is to clean this form object.
     */
    public void cleanup();
    /**
     *  This method is to discard this form object.
     */
    public void destory();

    public void setToolTipText(final String text);
    public String getToolTipText();

    /**
     *  This method returns a name of this object.
     */
    public String getName();

    /**
     *  Set up X of the grid. <br>
     */
    public void setGridX(final int gridX);
    /**
     *  This method returns value of X of the grid of this object. <br>
     */
    public int getGridX();

    /**
     *  Set up Y of the grid. <br>
     */
    public void setGridY(final int gridY);
    /**
     *  This method returns value of Y of the grid of this object. <br>
     */
    public int getGridY();

    /**
     *  Set up the width of the grid of this object. <br>
     */
    public void setGridWidth(final int width);
    /**
     *  This method returns the width of the grid of this object. <br>
     */
    public int getGridWidth();

    /**
     *  Set up the height of the grid of this object. <br>
     */
    public void setGridHeight(final int height);
    /**
     *  This method returns the height of the grid of this object. <br>
     */
    public int getGridHeight();



    /**
     *  This method returns the IForm object of this object.
     */
    public IForm getForm();

    /**
     * AbstractFormObject.isEnabled always returns true.
     */
    public void setEnabled(final boolean isEnabled);
    /**
     *  This method returns value of this object is enabled.
     */
    public boolean isEnabled();


    /**
     *  This method set the preferred size of GUI object.
     */
    public void size(final int x, final int y);
}
