/*
 * Hosts a content pane and stacked DesktopWindow children on a panel laid out by DesktopLayout.
 * Child index 0 is the front window and the content pane is kept last, behind the others. show()
 * brings a window to the front and hide() removes it. Adds, and removals by index, only take
 * effect while FShowModal is null.
 */
package jp.syretix.common.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

/**
 * デスクトップコンポーネントクラス
 * 
 */
public class Desktop extends JPanel {

	/**
	 * 現在の Desktop オブジェクト
	 */
	static Desktop CURRENT = null;
	/**
	 * モーダルロックオブジェクト
	 */
	private Object FModalLock = new Object();
	/**
	 * デスクトップコントロール
	 */
	private Container FContentPane = null;
	/**
	 * 表示中
	 */
	private DesktopWindow FShowModal = null;
	
	/**
	 * デスクトップコンポーネントクラス
	 */
	public Desktop() {
		this(false);
	}
	/**
	 * デスクトップコンポーネントクラス
	 * @param isDoubleBuffered　ダブルバッファ
	 */
	public Desktop(boolean isDoubleBuffered) {
		super(new DesktopLayout(), isDoubleBuffered);
		// CURRENT points at the most recently constructed desktop; each new Desktop replaces it.
		CURRENT = this;
	}

	/**
	 * デスクトップコントロール設定
	 */
	public void setContentPane(Container AContentPane) {
		try {
			if (null != FContentPane) {
				remove(FContentPane);
			}
		} catch (Exception e) {
		}
		// Assigned before add() so that addImpl recognises the pane and appends it with the passed
		// index (-1), keeping it behind every window.
		FContentPane = AContentPane;
		add(FContentPane);
	}

	/**
	 * デスクトップコントロール取得
	 */
	public Container getContentPane() {
		return FContentPane;
	}
	/**
	 * コンポーネント追加
	 */
	protected void addImpl(Component comp, Object constraints, int index) {
		if (null == FShowModal) {
			if (comp instanceof DesktopWindow
					&& 0 == index) {
				// A window added at index 0 becomes the front one, so the window that was there is
				// made inactive first.
				if (0 < getComponentCount()
						&& getComponent(0) instanceof DesktopWindow) {
					((DesktopWindow)getComponent(0)).inactive();
				}
				super.addImpl(comp, constraints, 0);
			} else if (comp == FContentPane) {
				super.addImpl(comp, constraints, index);
			} else if (null == FContentPane
					|| comp instanceof DesktopWindow) {
				super.addImpl(comp, constraints, index);
			} else {
				// Appended (-1), it goes just in front of the content pane, which stays last.
				super.addImpl(comp, constraints, (-1 == index) ? getComponentCount() - 1 : index - 1);
			}
		}
	}
	/**
	 * コンポーネント削除
	 */
	public void remove(int index) {
		if (null == FShowModal) {
			super.remove(index);
		}
	}
	/**
	 * DesktopWindow の存在チェック
	 */
	protected int getDesktopWindow(DesktopWindow AWindow) {
		int LResult = -1;
		for (int LCount = 0; LCount < getComponentCount(); LCount++) {
			if (getComponent(LCount) == AWindow) {
				return LCount;
			}
		}
		return LResult;
	}

	/**
	 * DesktopWindow 表示
	 */
	void show(DesktopWindow AWindow) {
		//既に最前面
		if (0 != getComponentCount()
				&& getComponent(0) == AWindow) {
			return;
		}
		int LIndex = getDesktopWindow(AWindow);
		if (-1 == LIndex) {
			//センター配置
			if (AWindow.isCenter()) {
				// Example: a desktop 800 wide and a preferred width of 1000 give -100, which is
				// clamped to 0 so the left edge stays visible.
				int LX = (getWidth() - AWindow.getPreferredSize().width) / 2;
				if (0 > LX) {
					LX = 0;
				}
				int LY = (getHeight() - AWindow.getPreferredSize().height) / 2;
				if (0 > LY) {
					LY = 0;
				}
				AWindow.setLocation(LX, LY);
			}
		} else {
			//再表示
			remove(LIndex);
		}
		// A window already present was just removed, so re-adding it at 0 moves it to the front.
		add(AWindow, 0);
		AWindow.requestFocus();
	}
	/**
	 * DesktopWindow 非表示
	 */
	void hide(DesktopWindow AWindow) {
		remove(AWindow);
	}
}
