/*
 * Gathers several IException objects into one checked exception so they can be reported together.
 * Entries are kept in insertion order in a single Vector that toArray, toString and toElement all
 * read; toString writes one message per line and toElement writes them into a DOM tree.
 */
package jp.syretix.common.exception;

import java.util.Vector;

import jp.syretix.common.util.StringUtil;

import org.w3c.dom.Element;

/**
 * 複数の例外を保持するためのクラス。
 * 
 */
public class ExceptionVector extends java.lang.Exception {
	/** 例外が格納された {@link Vector}。 */
	private Vector FExceptions = new Vector();

	/**
	 * コンストラクタ。
	 */
	public ExceptionVector() {
		super();
	}

	/**
	 * 例外が格納された {@link Vector} を取得する。
	 *
	 * @return 例外が格納された {@link Vector}。
	 */
	public Vector getExceptions() {
		// The field itself is returned, so changes made through it show in size, toArray and the
		// output methods.
		return FExceptions;
	}

	/**
	 * 格納されている例外の数を取得する。
	 *
	 * @return 格納されている例外の数。
	 */
	public int size() {
		return FExceptions.size();
	}

	/**
	 * 例外を追加する。
	 *
	 * @param pException 例外。
	 */
	public void add(IException pException) {
		FExceptions.addElement(pException);
	}

	/**
	 * 例外配列で取得する。
	 *
	 * @return 例外配列。
	 */
	public IException[] toArray() {
		IException[] tReturn = new IException[size()];

		FExceptions.toArray(tReturn);

		return tReturn;
	}

	/**
	 * 文字列で取得する。
	 *
	 * @return 文字列。
	 */
	public String toString() {
		IException[] tExceptions = toArray();
		StringBuffer tBuffer = new StringBuffer();

		for (IException tException : tExceptions) {
			tBuffer.append(tException.getMessage());
			tBuffer.append(StringUtil.LINE_SEPARATOR);
		}

		return tBuffer.toString();
	}

	/**
	 * 要素で取得する。
	 *
	 * @param pElement 親要素。
	 * @return 要素。
	 */
	public Element toElement(Element pElement) {
		// An empty collection adds no node to pElement and yields null.
		if (size() == 0) {
			return null;
		}

		Element tReturn = (Element)pElement
			.appendChild(pElement
				.getOwnerDocument()
				.createElement("exceptions"));
		Element tExceptionElement;

		// Each entry becomes an exception element holding message and level text nodes, all
		// created by the parent's owner document so they can be appended under it.
		for (IException tException : (Vector<IException>)FExceptions) {
			tExceptionElement = (Element)tReturn
				.appendChild(pElement
					.getOwnerDocument()
					.createElement("exception"));
			tExceptionElement
				.appendChild(pElement
					.getOwnerDocument()
					.createElement("message"))
					.appendChild(pElement
						.getOwnerDocument()
						.createTextNode(tException.getMessage()));
			tExceptionElement
				.appendChild(pElement
					.getOwnerDocument()
					.createElement("level"))
					.appendChild(pElement
						.getOwnerDocument()
						.createTextNode(tException.getLevel().toString()));
		}

		return tReturn;
	}
}
