package jp.syretix.framework.katana.swing;

import java.awt.AWTEvent;
import java.awt.GraphicsConfiguration;
import java.awt.event.WindowEvent;

import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.framework.katana.exception.MainException;

/** Swing 用 Frame クラスの基本クラスです。<BR><BR>
 * サブクラスで Frame としての色々を実装してください。<BR>
 *
 *
 *
 */
public class JFrame extends javax.swing.JFrame implements ISwingFrame {

	/** ISwingMain インターフェイスの実装メイン */
	private EqualsWeakReference FMain;

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     */
    public JFrame(ISwingActionMain Main) {
        this(Main, "");
    }

	/** コンストラクタです。<BR><BR>
	 *
	 * @param Main メイン
	 * @param Title タイトル
	 */
	public JFrame(ISwingActionMain Main, String Title) {
		super(Title);
        FMain = new EqualsWeakReference(Main);
		// Enabling window events lets processWindowEvent receive them even with no WindowListener.
		this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     * @param Config GraphicsConfiguration
     */
    public JFrame(ISwingActionMain Main, GraphicsConfiguration Config) {
        this(Main, "", Config);
    }

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     * @param Title タイトル
     * @param Config GraphicsConfiguration
     */
    public JFrame(ISwingActionMain Main, String Title, GraphicsConfiguration Config) {
        super(Title, Config);
        FMain = new EqualsWeakReference(Main);
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }

	/** Frame の初期化を行います。<BR><BR>
	 *
	 */
	public void initFrame() throws MainException {
        // This only packs. The packed position and size are what initUI keeps when nothing is
        // stored.
        this.pack();
    }

	/** JFrame を取得します。<BR><BR>
	 *
	 * @return JFrame
	 */
	public javax.swing.JFrame getJFrame() {
		return this;
	}

	/** メインのインスタンスを取得します。<BR><BR>
	 *
	 * @return メインのインスタンス
	 */
	public ISwingActionMain getMain() {
		return (ISwingActionMain)this.FMain.get();
	}

    /** WindowEvent を処理します。<BR><BR>
     *
     * @param Evt WindowEvent
     */
    protected void processWindowEvent(WindowEvent Evt) {
        // WINDOW_CLOSING is kept from the superclass, so WindowListeners and the default close
        // operation are skipped. Main's exit(0) runs before dispose.
        if (Evt.getID() == WindowEvent.WINDOW_CLOSING) {
			// 終了
            this.getMain().exit(0);
			this.dispose();
		} else {
			super.processWindowEvent(Evt);
		}
    }
    
    /** ヘルプテキストを表示します。<BR><BR>
	 *
	 * @param Text ヘルプテキスト
	 */
	public void showHelpText(String Text) {
        // このフレームは Action に対応していないので何もしない
	}

}
