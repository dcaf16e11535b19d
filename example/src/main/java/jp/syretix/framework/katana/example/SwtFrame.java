package jp.syretix.framework.katana.example;

import jp.syretix.framework.katana.swt.AbstractFrame;
import jp.syretix.framework.katana.swt.ISwtActionMain;

/**
 * SWT アプリケーションの例のメインシェルです。
 * タイトルは SwtFrame.xml、メニューとツールバーは SwtFrame.MainMenu.xml と SwtFrame.ToolBar.xml から作られます。
 */
public class SwtFrame extends AbstractFrame {

	public SwtFrame(ISwtActionMain actionmain) {
		super(actionmain);
	}
}
