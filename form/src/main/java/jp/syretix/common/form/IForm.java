package jp.syretix.common.form;

import java.util.Iterator;
import java.util.List;

import jp.syretix.common.xml.XMLResourceBundle;

/**
 *  This interface is a form interface. <br>
 */

public interface IForm {

    // #begin Constant(mode).

    /**
     *  It can edit when this constant passes it to the mode.
     */
    public static final int TYPE_CAN_EDIT  = 0;
    /**
     *  The value cannot be edited when this constant passes it to the mode.
     */
    public static final int TYPE_READ_ONLY = 1;

    // #end Constant(mode).

    /**
     *  This method is to initialize the whole form.
     */
    public void init();

    /**
     *  This method is to clean the whole of this form. <br>
     */
    public void cleanup();

    /**
     *  This method is to discard the whole of this form. <br>
     */
    public void destory();

    /**
     *  This method returns the text of this form's title.
     *
     *  @return title of this form.
     */
    public String getTitle();

    /**
     * In AbstractForm this becomes true on the first modify and false again after cleanup.
     */
    public boolean isModified();

    /**
     *  This method returns the result type of this form.
     *
     *  @return Result type of this form.
     */
    public int getResult();
    /**
     *  This method returns the view type of this form.
     *
     *  @return View type of this form.
     */
    public int getType();

    /**
     *  Iterator for all objects that are inserted into this form.
     *  All objects inserted to display on the internal it by this interator is
     *  obtained from the same order as the order in which it is inserted.
     *
     *  @return an Iterator over a set of the objects in the objects list.
     */
    public Iterator objects();

    /**
     *  This method returns the list itself that is contained the objects of
     *  this form.
     *
     *  @return the objects list.
     */
    public List getObjects();

    /**
     *  This method returns the layout manager of this form.
     *
     *  @return layout manager.
     */
    public IFormLayoutManager getLayoutManager();

    /**
     *  All messages that are used in this form are contained in this bundle.
     *
     *  @return The resource bundle of this form.
     */
    public XMLResourceBundle getResourceBundle();

    /**
     *  This method returns the default value of object.
     */
    public Object getDefaultValue(final String objName);

    /**
     * In AbstractForm this receives exceptions thrown by action methods invoked by name.
     */
    public void exception(final Exception exception);

    /**
     * Objects are laid out in insertion order, and the same object may be added more than once.
     */
    public void addObject(final IFormObject object);
    /**
     * Removes the first occurrence only.
     */
    public void removeObject(final IFormObject object);
}
