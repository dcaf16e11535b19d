/*
 * Swing form contract that adds Swing component access and a backing JPanel to the generic form
 * interface.
 */
package jp.syretix.common.form.swing;

import javax.swing.JPanel;

public interface IForm extends jp.syretix.common.form.IForm, ISwingForm {

    public JPanel getPanel();

}
