/*
 * SWT form contract that adds access to the form's backing Composite.
 */
package jp.syretix.common.form.swt;

import org.eclipse.swt.widgets.Composite;

public interface IForm extends jp.syretix.common.form.IForm, ISwtForm {

    public Composite getComposite();

}
