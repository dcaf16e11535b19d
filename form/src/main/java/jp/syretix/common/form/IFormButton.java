package jp.syretix.common.form;

/**
 *  This interface is a common button interface for the form object. <br>
 */

public interface IFormButton extends IFormObject {

    public void setMnemonic(final int mnemonic);
    public int getMnemonic();


    public void setText(final String text);
    public String getText();

    /**
     * AbstractForm.action invokes the form's public no-argument method with this name.
     */
    public void setCommand(final String command);
    public String getCommand();
}
