package jp.syretix.common.form;

/**
 *  This interface is a common label interface for the form object. <br>
 */

public interface IFormLabel extends IFormObject {

    /**
     * XML managers set this from the object's "/text" key, or "" when it is missing.
     */
    public void setText(final String text);
    public String getText();
}
