package jp.syretix.common.swing;

import java.awt.Container;

import jp.syretix.common.awt.XYLayout;

/**
 * Desktop 用レイアウト
 * 
 */
public class DesktopLayout extends XYLayout {

	/**
	 * コンストラクタ
	 */
	protected DesktopLayout() {
	}

	/**
	 * コンテナ レイアウト
	 * @param ATarget コンテナ
	 */
	public void layoutContainer(Container ATarget) {
		try {
			Desktop LDesktop = (Desktop)ATarget;
			// The content pane fills the desktop from (0,0) before the other children are
			// placed. Any failure, such as no content pane, is ignored.
			LDesktop.getContentPane().setBounds(0, 0, LDesktop.getWidth(), LDesktop.getHeight());
		} catch (Exception e) {
		}
		super.layoutContainer(ATarget);
	}
}
