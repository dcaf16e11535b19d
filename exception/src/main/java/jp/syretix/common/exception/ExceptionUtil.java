/*
 * Walks an exception's chain of causes by reflection and builds standard runtime exceptions for
 * callers. getCause tries each listed no-argument method name in order, "getCause" then
 * "getRootCause" by default, and countCause applies it repeatedly until no further cause is found.
 * unsupportedOperation and illegalArgument take their message from JavaUtil.getMethodName(3).
 */
package jp.syretix.common.exception;

import java.lang.reflect.Method;

import jp.syretix.common.lang.reflect.ReflectUtil;
import jp.syretix.common.util.JavaUtil;

/**
 * 例外クラスを取り扱いするためのクラス。
 * 
 */
public final class ExceptionUtil {
	/** 例外要因を取得するためのメソッド名。 */
	private static String[] CAUSE_METHOD_NAMES = { "getCause", "getRootCause" };

	/**
	 * コンストラクタ。
	 */
	private ExceptionUtil() {
		super();
	}

	/**
	 * 例外要因の数を取得する。
	 *
	 * @param pException 例外要因の数を調べる例外。
	 * @return 例外要因の数。
	 */
	public static int countCause(Throwable pException) {
		return countCause(pException, CAUSE_METHOD_NAMES);
	}

	/**
	 * 例外要因の数を取得する。
	 *
	 * @param pException 例外要因の数を調べる例外。
	 * @param pMethodNames 例外要因を取得するためのメソッド名。
	 * @return 例外要因の数。
	 */
	public static int countCause(Throwable pException, String[] pMethodNames) {
		// The starting exception is counted too: A caused by B, where B has no cause, gives 2, and
		// a null argument gives 0.
		Throwable tException = pException;
		int tReturn = 0;

		while (tException != null) {
			tException = getCause(tException, pMethodNames);
			tReturn++;
		}

		return tReturn;
	}

	/**
	 * 例外要因を取得する。
	 *
	 * @param pException 例外要因を調べる例外。
	 * @return 例外要因。
	 */
	public static Throwable getCause(Throwable pException) {
		return getCause(pException, CAUSE_METHOD_NAMES);
	}

	/**
	 * 例外要因を取得する。
	 *
	 * @param pException 例外要因を調べる例外。
	 * @param pMethodNames 例外要因を取得するためのメソッド名。
	 * @return 例外要因。
	 */
	public static Throwable getCause(Throwable pException, String[] pMethodNames) {
		int i, tLength;
		Method tMethod;
		Object tObject, tReturn = null;

		tLength = pMethodNames.length;

		// Names are tried in array order and the first method returning a non-null Throwable wins;
		// methods not found or returning other values are skipped, so the result is null when none
		// match.
		for (i = 0; i < tLength; i++) {
			tMethod = ReflectUtil.getMethod(pException.getClass(),
				pMethodNames[i], null);

			if (tMethod != null) {
				tObject = ReflectUtil.invokeMethod(tMethod, pException, null);
				
				if ((tObject != null) && (tObject instanceof Throwable)) {
					tReturn = tObject;
					
					break;
				}
			}
		}

		return (Throwable)tReturn;
	}

	/**
	 * サポートされないメソッド処理用の例外オブジェクトを作成する。
	 *
	 * @return サポートされないメソッド処理用の例外オブジェクト。
	 */
	public static UnsupportedOperationException unsupportedOperation() {
		return (new UnsupportedOperationException(JavaUtil.getMethodName(3)));
	}

	/**
	 * 不正な引数用の例外オブジェクトを作成する。
	 *
	 * @return 不正な引数用の例外オブジェクト。
	 */
	public static IllegalArgumentException illegalArgument() {
		return (new IllegalArgumentException(JavaUtil.getMethodName(3)));
	}
}
