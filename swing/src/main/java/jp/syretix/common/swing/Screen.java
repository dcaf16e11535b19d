/*
 * A JPanel with no double buffering, using XYLayout, whose paintComponent fills its whole area
 * with the Graphics' current color through draw. The inherited paint then draws the child
 * components on top of that fill.
 */
package jp.syretix.common.swing;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

import jp.syretix.common.awt.XYLayout;

/**
 * XYLayout でコンポーネントを配置し、全体を塗りつぶして描画する画面
 *
 */
public class Screen extends JPanel {
	
	/**
	 * コンストラクタ
	 */
	public Screen() {
		
		super(new XYLayout(), false);
		setOpaque(false);
	}

	public void setVisible(boolean aFlag) {
		
		// 可視設定を行う
		super.setVisible(aFlag);
	}
	
	/**
	 * コンポーネントを再描画する
	 */
	public void paint(Graphics g) {
		
		// 親を呼ぶ
		super.paint(g);
	}
	
	/**
	 * コンポーネントを再描画する
	 */
	public void paintComponent(Graphics g) {
		draw((Graphics2D)g);
	}
	
	/**
	 * 描画処理
	 */
	public void draw(Graphics2D g) {
		
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
	}
}
