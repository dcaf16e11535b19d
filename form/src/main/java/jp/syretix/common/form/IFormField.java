package jp.syretix.common.form;

/**
 *  This interface is a common field interface for the form object. <br>
 */

public interface IFormField extends IFormObject {

    /**
     * AbstractFormLayoutManager initializes this from the form's getDefaultValue, which may be
     * null.
     */
    public void setValue(final Object value);
    public Object getValue();
}
