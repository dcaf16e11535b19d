package jp.syretix.framework.katana.swing;

import java.awt.AWTEvent;
import java.awt.GraphicsConfiguration;
import java.awt.event.WindowEvent;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.swing.action.AbstractActionBufferFrame;
import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.framework.katana.exception.MainException;

/** Swing 用 Frame クラスの基本クラスです。<BR><BR>
 * Action, BufferedImage に対応します。<BR>
 *
 *
 */
public abstract class AbstractBufferFrame extends AbstractActionBufferFrame implements ISwingFrame {

	/** ISwingMain インターフェイスの実装メイン */
	private EqualsWeakReference FMain;

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     */
    public AbstractBufferFrame(ISwingActionMain Main) {
        this(Main, "");
    }

	/** コンストラクタです。<BR><BR>
	 *
	 * @param Main メイン
	 * @param Title タイトル
	 */
	public AbstractBufferFrame(ISwingActionMain Main, String Title) {
		super(Title);
        FMain = new EqualsWeakReference(Main);
		// Window events must be enabled so processWindowEvent receives them even when no
		// WindowListener is registered.
		this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     * @param Config GraphicsConfiguration
     */
    public AbstractBufferFrame(ISwingActionMain Main, GraphicsConfiguration Config) {
        this(Main, "", Config);
    }

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     * @param Title タイトル
     * @param Config GraphicsConfiguration
     */
    public AbstractBufferFrame(ISwingActionMain Main, String Title, GraphicsConfiguration Config) {
        super(Title, Config);
        FMain = new EqualsWeakReference(Main);
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }

	/** Frame の初期化を行います。<BR><BR>
	 *
	 */
	public void initFrame() throws MainException {
        // Delegates to the init() inherited from AbstractActionBufferFrame, then packs as katana JFrame does.
        this.init();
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

	/** Action マップを取得します。（サブクラスのAction用）<BR><BR>
	 *
	 * @return Action マップ
	 */
	protected ActionMap getActionMap() {
		return this.getMain().getActionMap();
	}

    /** WindowEvent を処理します。<BR><BR>
     *
     * @param Evt WindowEvent
     */
    protected void processWindowEvent(WindowEvent Evt) {
        // WINDOW_CLOSING is not passed on to the superclass, so registered WindowListeners never
        // see it and the default close operation is not applied. Main's exit(0) runs first, then
        // the frame is disposed.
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
		// Unlike AbstractFrame, null or empty text is passed to the status as it is.
		this.getStatus().setText(Text);
	}

}
