/*
 * Concrete form dialog that holds the form it is given and then runs the dialog's initialisation.
 */
package jp.syretix.common.form.swt;

import org.eclipse.swt.widgets.Shell;

public class FormDialog extends AbstractFormDialog {

    /**
     * Stays null until init(IForm) is called.
     */
    private IForm FForm = null;

    /**
     * ダイアログを構築します。
     */
    public FormDialog(Shell parent) {
        super(parent);
    }

    /**
     * ダイアログを構築します。
     */
    public FormDialog(Shell parent, int flag) {
        super(parent, flag);
    }

    /**
     * The form is stored before init() runs, so any getForm() call made during init() sees this
     * form.
     */
    public void init(IForm form) {
        // フォームの設定
        FForm = form;

        // 初期化処理を行う
        init();
    }

    public IForm getForm() {
        return FForm;
    }

}
