package jp.syretix.framework.katana.swing;

import java.awt.AWTEvent;
import java.awt.GraphicsConfiguration;
import java.awt.event.WindowEvent;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.swing.action.AbstractActionFrame;
import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.framework.katana.exception.MainException;
import jp.syretix.framework.katana.swing.action.ApplicationExitAction;

/** Swing 用 Frame クラスの基本クラスです。<BR><BR>
 * Action に対応します。<BR>
 *
 *
 */
public abstract class AbstractFrame extends AbstractActionFrame implements ISwingFrame {

	/** ISwingMain インターフェイスの実装メイン */
	private EqualsWeakReference FMain;

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     */
    public AbstractFrame(ISwingActionMain Main) {
        this(Main, "");
    }

	/** コンストラクタです。<BR><BR>
	 *
	 * @param Main メイン
	 * @param Title タイトル
	 */
	public AbstractFrame(ISwingActionMain Main, String Title) {
		super(Title);
        FMain = new EqualsWeakReference(Main);
		// Window events must be enabled so processWindowEvent receives them without a registered
		// WindowListener.
		this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     * @param Config GraphicsConfiguration
     */
    public AbstractFrame(ISwingActionMain Main, GraphicsConfiguration Config) {
        this(Main, "", Config);
    }

    /** コンストラクタです。<BR><BR>
     *
     * @param Main メイン
     * @param Title タイトル
     * @param Config GraphicsConfiguration
     */
    public AbstractFrame(ISwingActionMain Main, String Title, GraphicsConfiguration Config) {
        super(Title, Config);
        FMain = new EqualsWeakReference(Main);
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }

	/** Frame の初期化を行います。<BR><BR>
	 *
	 * @exception MainException
	 */
	public void initFrame() throws MainException {
        // Delegates to the init() inherited from AbstractActionFrame, then packs as katana JFrame does.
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
        if (Evt.getID() == WindowEvent.WINDOW_CLOSING) {
			// アプリケーションの終了
			if (!this.getMain().isExit()) {
                // Closing runs ApplicationExitAction instead of exiting directly, and only while
                // main is not already exiting, so a second close request during exit does nothing.
                // The frame is not disposed here, and the event is not passed to the superclass.
                this.getAction(ApplicationExitAction.class).actionPerformed();
			}
		} else {
			super.processWindowEvent(Evt);
		}
    }

	/** ヘルプテキストを表示します。<BR><BR>
	 *
	 * @param Text ヘルプテキスト
	 */
	public void showHelpText(String Text) {
		// Null and "" both become a single space, so the status always receives at least one
		// character.
		this.getStatus().setText(Text == null ? " " : (Text.length() == 0 ? " " : Text));
	}

}
