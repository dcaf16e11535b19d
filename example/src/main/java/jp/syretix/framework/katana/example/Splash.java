/*
 * Splash screen for the Swing example; all behaviour comes from AbstractImageSplash, given the
 * main object.
 */
package jp.syretix.framework.katana.example;

import jp.syretix.framework.katana.swing.AbstractImageSplash;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/** Swing アプリケーションの例のスプラッシュです。<BR><BR>
 * 画像は Splash.png です。<BR>
 */
public class Splash extends AbstractImageSplash {

	public Splash(ISwingActionMain Main) {
		super(Main);
	}
}
