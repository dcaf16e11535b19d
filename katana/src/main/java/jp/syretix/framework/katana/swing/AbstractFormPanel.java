/*
 * Gives a Form, laid out by a FormXMLLayoutManager, a direct reference (not a weak one) to its
 * owning swing frame and reaches the main object through it. Exceptions are reported with a
 * printed stack trace and a message dialog.
 */
package jp.syretix.framework.katana.swing;

import javax.swing.JOptionPane;

import jp.syretix.common.form.swing.Form;
import jp.syretix.common.form.swing.FormXMLLayoutManager;

/** AbstractFormPanel
 */
public abstract class AbstractFormPanel extends Form {
    private ISwingFrame FSwingFrame;
    
    /** コンストラクタです。<BR><BR>
     *
     * @param Frame 参照用Frameインスタンス
     */
    public AbstractFormPanel(ISwingFrame Frame) {
        super(new FormXMLLayoutManager());
        FSwingFrame = Frame;
    }
    
    public ISwingFrame getSwingFrame() {
        return FSwingFrame;
    }
    
    public ISwingActionMain getMain() {
        return this.getSwingFrame().getMain();
    }
    
    public void exception(Exception ex) {
        // 例外
        ex.printStackTrace();
        JOptionPane.showMessageDialog(this.getComponent(), ex.getMessage());
    }
    
}
