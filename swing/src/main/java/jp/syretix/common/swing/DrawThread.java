/*
 * A minimum-priority thread that repaints one component about every 100 ms and ends once that
 * component is no longer visible.
 */
package jp.syretix.common.swing;

import java.awt.Component;

/**
 * 画面を再描画するスレッド
 *
 */
public class DrawThread extends Thread {

	private Component FComponent = null;


	/**
	 * コンストラクタ
	 */
	public DrawThread(Component component){
		super(DrawThread.class.getName());
		FComponent = component;
		this.setPriority(Thread.MIN_PRIORITY);
	}


    /**
     * このスレッドの中で実行される処理
     */
	public void run() {

		while(FComponent.isVisible()){
			FComponent.repaint();
			try {
				sleep(100);
			} catch (Exception e) {
			}
		}
	}
}
