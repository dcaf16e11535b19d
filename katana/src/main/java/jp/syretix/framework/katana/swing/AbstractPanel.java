package jp.syretix.framework.katana.swing;

import javax.swing.JPanel;

import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.framework.katana.exception.MainException;

/** Swing 用 Panel クラスの基本クラスです。<BR><BR>
 * サブクラスで Panel としての色々を実装してください。<BR>
 *
 * 
 */
public abstract class AbstractPanel extends JPanel {

	/** 参照用Frameインスタンス */
	private EqualsWeakReference FSwingFrame;

    /** コンストラクタです。<BR><BR>
     * 
     * @param SwingFrame 参照用Frameインスタンス
     */
    public AbstractPanel(ISwingFrame SwingFrame) {
        // The frame is held through an EqualsWeakReference, unlike AbstractFormPanel, which keeps
        // a plain field.
        FSwingFrame = new EqualsWeakReference(SwingFrame);
    }

	/** Panel の初期化を行います。<BR><BR>
	 * 
	 * guiの構築を行います。オーバーライドしてください。<BR>
	 */
	public void initPanel() throws MainException {
		// GUI の構築
        this.initLayout();
	}

	/** Panelのレイアウトを行います。<BR><BR>
	 * 
	 * guiの構築を行います。オーバーライドしてください。<BR>
	 */
	protected void initLayout() throws MainException {
	}

	/** Frameを取得します。<BR><BR>
	 * 
	 * @return Frame
	 */
	public ISwingFrame getSwingFrame() {
		return (ISwingFrame)this.FSwingFrame.get();
	}

	/** メインのインスタンスを取得します。<BR><BR>
	 * 
	 * @return メインのインスタンス
	 */
	public ISwingActionMain getMain() {
		// Main is resolved through the frame, so this needs the frame reference to still yield the
		// frame.
		return this.getSwingFrame().getMain();
	}

}
