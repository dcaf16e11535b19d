/*
 * Gives SWT code the Control that backs a form object.
 */
package jp.syretix.common.form.swt;

import org.eclipse.swt.widgets.Control;

public interface ISwtForm {

    public Control getComponent();

}
