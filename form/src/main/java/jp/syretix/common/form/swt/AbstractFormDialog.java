/*
 * Base SWT dialog that hosts a form: it lays the form out to fill the shell, takes the shell title
 * from the form and hands the form's result back as the dialog result. Subclasses only decide
 * which form to return from getForm().
 */
package jp.syretix.common.form.swt;

import jp.syretix.common.swt.AbstractDialog;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;

public abstract class AbstractFormDialog extends AbstractDialog {

    /**
     * ダイアログを構築します。
     */
    public AbstractFormDialog(Shell parent) {
        super(parent);
    }

    /**
     * ダイアログを構築します。
     */
    public AbstractFormDialog(Shell parent, int flag) {
        super(parent, flag);
    }

    /**
     * レイアウトの初期化を行います。
     */
    protected void initLayout() {
        // FillLayout makes the form's content fill the whole shell.
        getShell().setLayout(new FillLayout());

        // The form is initialised before its title is read, so the caption comes from the
        // initialised form.
        getForm().init();

        getShell().setText(getForm().getTitle());

        // The parent's layout step runs only after the form is ready and titled.
        super.initLayout();
    }

    /**
     * フォームを返します。
     */
    public abstract IForm getForm();

    /**
     * 結果を返します。
     */
    public int getResult() {
        // Reads the result through getForm(), so the form must already be set.
        return getForm().getResult();
    }
}
