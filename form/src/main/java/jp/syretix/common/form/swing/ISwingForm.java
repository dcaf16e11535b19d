/*
 * Swing-side accessors for the panel component and the main component behind a form.
 */
package jp.syretix.common.form.swing;

import javax.swing.JComponent;

public interface ISwingForm {

    public JComponent getPanelComponent();

    public JComponent getComponent();

}
