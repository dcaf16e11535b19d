package jp.syretix.common.form;

/**
 *  This interface is a layout manager interface of a form. <br>
 */

public interface IFormLayoutManager {

    /**
     * Stores the form before calling init(), so init can read the form's bundle.
     */
    public void init(final IForm form);
    /**
     *  This method is to initialize this layout manager.
     */
    public void init();

    public void cleanup(final IForm form);

    /**
     * Afterwards getForm returns null until the form is set again.
     */
    public void destory(final IForm form);

    public String getTitle();


    public void setForm(final IForm form);
    public IForm getForm();
}
