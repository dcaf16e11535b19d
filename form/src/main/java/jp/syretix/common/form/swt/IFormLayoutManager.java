/*
 * SWT layout manager contract that exposes the Composite that form controls are created on.
 */
package jp.syretix.common.form.swt;

import org.eclipse.swt.widgets.Composite;

public interface IFormLayoutManager extends jp.syretix.common.form.IFormLayoutManager {

    public Composite getComponent();

}
