package jp.syretix.framework.katana.swing;

import jp.syretix.framework.katana.IFrame;

/** ISwingFrame インターフェイスです。<BR><BR>
 * Swing 用です。<BR>
 *
 * {@link #getMain()} メソッドで、swing.ISwingMain 派生クラスを取得できます。<BR>
 *
 *
 *
 */
public interface ISwingFrame extends IFrame {

    /** JFrame を取得します。<BR><BR>
     * 
     * @return JFrame
     */
    public javax.swing.JFrame getJFrame();

    /** ISwingMainインターフェイス実装のMainインスタンスを取得します。
     * 
     * @return ISwingMainインターフェイス実装のMainインスタンス
     */
    public ISwingActionMain getMain();

}
