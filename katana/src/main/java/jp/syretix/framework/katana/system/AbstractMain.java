/*
 * Base main that adds an output-file option to the parent's argument parsing. When that flag is
 * matched, system output goes to an auto-flushing stream on the named file; otherwise it stays on
 * standard output. Every other argument is handled by the parent's initParam.
 */
package jp.syretix.framework.katana.system;

import java.io.FileOutputStream;
import java.io.PrintStream;

import jp.syretix.framework.katana.action.AbstractActionMain;
import jp.syretix.framework.katana.exception.MainException;
import jp.syretix.framework.katana.exception.ValidParamException;
import jp.syretix.framework.katana.param.IParam;
import jp.syretix.framework.katana.param.OutputFilenameParam;

public abstract class AbstractMain extends AbstractActionMain implements ISystemMain {

	/**
	 * Stays System.out until initParam sees the output-filename option.
	 */
	private PrintStream FPrintStream = System.out;

	protected static final IParam PARAM_OUTPUT_FILENAME = new OutputFilenameParam();

	/**
	 * Constructor
	 */
	public AbstractMain(final String[] args) {
		super(args);
	}

	/**
	 * 
	 * 引数を初期化する
	 *
	 */
	protected int initParam(int index) throws MainException {
		// Consumes the flag and the file name and returns the name's index, so parsing resumes
		// after it. A missing name or an unopenable file is rethrown as ValidParamException.
		if (PARAM_OUTPUT_FILENAME.isMatch(getArgs()[index])) {
			try {
				FPrintStream = new PrintStream(new FileOutputStream(getArgs()[++index]), true);
				return index;
			} catch (Exception e) {
				throw new ValidParamException(e);
			}
		}

		return super.initParam(index);
	}

	/**
	 * 
	 * システム出力用PrintStreamを取得する
	 *
	 */
	public PrintStream getPrintStream() {
		return FPrintStream;
	}

	/**
	 * 
	 * メインクラスで定義しているパラメータを出力する
	 *
	 */
	public void printParams() {
		super.printParams();
		// Adds this option's description after the parent's list, printed to standard output
		// rather than to getPrintStream().
		System.out.println(PARAM_OUTPUT_FILENAME);
	}
}
