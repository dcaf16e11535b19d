/*
 * SWT base for form objects, where each property call goes to the object's own control, returned
 * by the subclass's getComponent().
 */
package jp.syretix.common.form.swt;

public abstract class AbstractFormObject extends jp.syretix.common.form.AbstractFormObject implements ISwtForm {

    /**
     * オブジェクトを構築します。
     */
    public AbstractFormObject(IFormLayoutManager manager, String name) {
        super(manager, name);
    }

    /**
     * Disposal errors are swallowed so that the parent cleanup always runs, even if the control is
     * already disposed.
     */
    public void cleanup() {
        try {
            getComponent().dispose();
        } catch (Exception e) {
        }

        super.cleanup();
    }

    public void setToolTipText(String toolTip) {
        getComponent().setToolTipText(toolTip);
    }

    public String getToolTipText() {
        return getComponent().getToolTipText();
    }

    public void setEnabled(boolean enabled) {
        getComponent().setEnabled(enabled);
    }

    public boolean isEnabled() {
        return getComponent().isEnabled();
    }

    /**
     * Sets the control's pixel size directly, not a grid span.
     */
    public void size(int width, int height) {
        getComponent().setSize(width, height);
    }

}
