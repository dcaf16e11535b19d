package jp.syretix.framework.katana.swing;

import javax.swing.JWindow;

import jp.syretix.framework.katana.IFrame;

/** ISwingSplash インターフェイスです。<BR><BR>
 * Swing 用です。<BR>
 * 
 *
 *
 *
 */
public interface ISwingSplash extends IFrame {
    
    /** JWindow を取得します。<BR><BR>
	 * 
	 * @return JWindow
	 */
    public JWindow getJWindow();
    
    /** ISwingMainインターフェイス実装のMainインスタンスを取得します。
	 * 
	 * @return ISwingMainインターフェイス実装のMainインスタンス
	 */
    public ISwingActionMain getMain();
    
}
