package jp.syretix.common.swing;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Dialog 基底抽象クラス
 * 
 */
public abstract class AbstractDialog extends JDialog {

	private Component FDefaultFocus = null;


	/**
	 * コンストラクタ
	 */
	public AbstractDialog() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param AOwner 所有者
	 */
	public AbstractDialog(JFrame AOwner) {
		super(AOwner);
	}

	/**
	 * コンストラクタ
	 * @param AOwner 所有者
	 */
	public AbstractDialog(JDialog AOwner) {
		super(AOwner);
	}

	/**
	 * 初期化
	 */
	public void init() {
		//初期レイアウト処理呼び出し
		initLayout();
		// pack() must run before center(), which reads the dialog's own width and height.
		pack();
		if (isCenter()) {
			//センター配置
			center();
		}
	}

	/**
	 * 初期レイアウト処理
	 */
	protected void initLayout() {
		setResizable(false);
		setModal(true);
	}

	/**
	 * デフォルトフォーカス指定
	 * @param AComponent コンポーネント
	 */
	protected void setDefaultFocus(Component AComponent) {
		FDefaultFocus = AComponent;
	}

	/**
	 * デフォルトフォーカス取得
	 * @return コンポーネント
	 */
	public Component getDefaultFocus() {
		return FDefaultFocus;
	}

	/**
	 * センター配置
	 * @return true:センター配置 false:センター配置しない
	 */
	public boolean isCenter() {
		return true;
	}

	/**
	 * 結果取得
	 * @return 押下ボタン
	 */
	public abstract int getResult();

	/**
	 * このダイアログをオーナーにセンター配置します。
	 */
	public void center() {
		int newX;
		int newY;
		// When the owner and the dialog have the same height, the dialog is centred on the screen
		// instead of on the owner.
		if (0 == getOwner().getHeight() - getHeight()) {
			//画面センター配置
			newX = (getToolkit().getScreenSize().width - getWidth()) / 2;
			newY = (getToolkit().getScreenSize().height - getHeight()) / 2;
		} else {
			//オーナーセンター配置
			newX = (getOwner().getWidth() - getWidth()) / 2;
			// Example: an 800x600 owner at (100,50) and a 200x100 dialog give (300,250), then
			// (400,300) once the owner's offset is added.
			newY = (getOwner().getHeight() - getHeight()) / 2;
			newX += getOwner().getX();
			newY += getOwner().getY();
		}
		// A dialog larger than its owner or the screen is clamped so that its top-left corner
		// stays at 0 or more.
		if (newX < 0) {
			newX = 0;
		}
		if (newY < 0) {
			newY = 0;
		}
		setLocation(newX, newY);
	}

	/**
	 * ダイアログ表示モーダル
	 * @return 押下ボタン
	 */
	public int showModal() {
		// show() blocks only if the dialog is modal (initLayout sets this), so getResult() returns
		// what the closing button set.
		show();
		return getResult();
	}

}
