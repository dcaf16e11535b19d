/*
 * Form button backed by an SWT Button, with its command string stored on the widget itself.
 */
package jp.syretix.common.form.swt;

import jp.syretix.common.form.IFormButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

public class FormButton extends AbstractFormObject implements IFormButton {

    private Button FButton;

    public FormButton(IFormLayoutManager manager, String name) {
        super(manager, name);

        // 生成
        FButton = new Button(manager.getComponent(), SWT.NULL);

        // init() runs only after the button exists, because getComponent() returns it.
        init();
    }

    public Button getButton() {
        return FButton;
    }

    public Control getComponent() {
        return getButton();
    }

    public void setCommand(String command) {
        // Stored under the "action" key that AbstractForm reads.
        getButton().setData("action", command);
    }

    /**
     * Returns null when no command has been set, because getData yields null for an unknown key.
     */
    public String getCommand() {
        return (String)getButton().getData("action");
    }

    public void setText(String text) {
        getButton().setText(text);
    }

    public String getText() {
        return getButton().getText();
    }

    public void setMnemonic(int mnemonic) {
        // TODO: 未実装
    }

    public int getMnemonic() {
        // TODO: 未実装
        return 0;
    }
}
