package jp.syretix.common.form;

import java.util.Collection;

/**
 *  This interface is a common list field interface for the form object. <br>
 */

public interface IFormListField extends IFormField {

    /**
     * Collection accessors alongside the single value inherited from IFormField.
     */
    public void setValues(final Collection values);
    public Collection getValues();
}
