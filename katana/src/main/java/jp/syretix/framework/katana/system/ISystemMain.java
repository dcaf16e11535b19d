/*
 * Main contract that joins IMain and IActionMain and adds access to the stream used for system
 * output.
 */
package jp.syretix.framework.katana.system;

import java.io.PrintStream;

import jp.syretix.framework.katana.IMain;
import jp.syretix.framework.katana.action.IActionMain;

public interface ISystemMain extends IMain, IActionMain {

	/**
	 * 
	 * システム出力用PrintStreamを取得する
	 *
	 */
	PrintStream getPrintStream();
}
