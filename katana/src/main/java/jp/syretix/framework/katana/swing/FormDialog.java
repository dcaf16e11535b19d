/*
 * Opens a form dialog owned by the JFrame of the panel's own swing frame.
 */
package jp.syretix.framework.katana.swing;

/** FormDialog
 */
public class FormDialog extends jp.syretix.common.form.swing.FormDialog {
    
    public FormDialog(AbstractFormPanel Panel) {
        super(Panel.getSwingFrame().getJFrame(), Panel);
    }
    
}
