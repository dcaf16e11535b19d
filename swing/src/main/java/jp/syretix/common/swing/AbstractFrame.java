package jp.syretix.common.swing;

import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;

/**
 * 基本フレーム抽象クラス
 * 
 */
public abstract class AbstractFrame extends JFrame {

	/**
	 * 基本フレーム
	 */
	public AbstractFrame() {
		// Each constructor only forwards to the matching JFrame constructor and adds no setup of
		// its own.
		super();
	}

	/**
	 * 基本フレーム
	 * @param title　ウインドウタイトル
	 */
	public AbstractFrame(String title) {
		super(title);
	}

	/**
	 * 基本フレーム
	 * @param gc　スクリーンデバイスに関連付けられたグラフィック構成テンプレート
	 */
	public AbstractFrame(GraphicsConfiguration gc) {
		super(gc);
	}

	/**
	 * 基本フレーム
	 * @param title　ウインドウタイトル
	 * @param gc　スクリーンデバイスに関連付けられたグラフィック構成テンプレート
	 */
	public AbstractFrame(String title, GraphicsConfiguration gc) {
		super(title, gc);
	}
}
