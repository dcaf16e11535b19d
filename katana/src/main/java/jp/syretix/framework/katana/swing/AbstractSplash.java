package jp.syretix.framework.katana.swing;

import javax.swing.JWindow;

import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.framework.katana.exception.MainException;

/** スプラッシュクラスの基本クラスです。<BR><BR>
 * 画面中央に表示されるウィンドウです。<BR>
 * 
 */
public abstract class AbstractSplash extends JWindow implements ISwingSplash {

	/** ISwingMain インターフェイスの実装メイン */
	private EqualsWeakReference FMain;

    /** コンストラクタです。<BR><BR>
     * 
     * @param Main メイン
     */
    public AbstractSplash(ISwingActionMain Main) {
        super();
        FMain = new EqualsWeakReference(Main);
    }

	/** スプラッシュのレイアウトを行います。<BR><BR>
	 * サブクラスが部品を追加した後に呼び出します。<BR>
     */
	protected void initLayout() {
		this.pack();
		this.setLocationRelativeTo(null);
	}

	/** Frame の初期化を行います。<BR><BR>
	 * 
	 * @exception MainException
	 */
	public void initFrame() throws MainException {
		this.initLayout();
	}

	/** スプラッシュを表示します。<BR><BR>
	 * サブクラスの部品がそろった後なので、ここでレイアウトを行います。<BR>
	 */
	public void show() {
		this.initLayout();
		super.show();
	}

	/** JWindow を取得します。<BR><BR>
	 * 
	 * @return JWindow
	 */
	public JWindow getJWindow() {
		return this;
	}

	/** メインのインスタンスを取得します。<BR><BR>
	 * 
	 * @return メインのインスタンス
	 */
	public ISwingActionMain getMain() {
		return (ISwingActionMain)this.FMain.get();
	}

    /** ヘルプテキストを表示します。<BR><BR>
	 * 
	 * @param Text ヘルプテキスト
	 */
	public void showHelpText(String Text) {
        // スプラッシュはヘルプテキストを表示しない
	}
}
