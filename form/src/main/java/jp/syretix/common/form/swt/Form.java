package jp.syretix.common.form.swt;

import org.eclipse.swt.widgets.Composite;

/**
 * Concrete form with no behaviour beyond AbstractForm.
 */
public class Form extends AbstractForm {

    public Form(Composite parent, IFormLayoutManager manager) {
        super(parent, manager);
    }

}
