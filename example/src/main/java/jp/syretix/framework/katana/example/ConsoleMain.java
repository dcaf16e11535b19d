/*
 * Console example: execute prints the description to the print stream and returns 0, and main
 * exits with the value perform returns.
 */
package jp.syretix.framework.katana.example;

import jp.syretix.framework.katana.system.AbstractMain;

/** コンソールアプリケーションの例です。<BR><BR>
 * 説明を出力先に書いて終了します。<BR>
 */
public class ConsoleMain extends AbstractMain {

	public ConsoleMain(String[] args) {
		super(args);
	}

	public int execute() {
		getPrintStream().println(getDescription());
		return 0;
	}

	public static void main(String[] args) {
		// The process exit code is whatever perform returns.
		System.exit(new ConsoleMain(args).perform());
	}
}
