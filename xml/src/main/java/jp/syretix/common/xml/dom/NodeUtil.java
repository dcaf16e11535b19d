package jp.syretix.common.xml.dom;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * <p>Nodeクラスに関するユーティリティメソッドを提供します。</p>
 */
public class NodeUtil {

	/** インデント文字 */
	private static final char[] INDENTS = new char[]{'\r', '\n', '\t', ' '};

	/**
	 * <p>指定された文字がインデント文字であるかを判定します。</p>
	 * <p>インデントとみなされる文字は {@link #INDENTS} の値です。</p>
	 * @param c チェック対象の文字
	 * @return true: インデント文字である、false: インデント文字ではない
	 */
	private static boolean checkIndentChar(char c) {
		// Only CR, LF, tab and space count as indent. Other whitespace, such as form feed or
		// no-break space, does not.
		for (int i = 0; i < INDENTS.length; i++) {
			if (INDENTS[i] == c) {
				return true;
			}
		}
		return false;
	}

	/**
	 * <p>指定された文字列がインデント文字であるかを判定します。</p>
	 * <p>インデントとみなされる文字の定義は {@link #INDENTS} の値です。</p>
	 * @param value チェック対象の文字列
	 * @return true: インデント文字である、false: インデント文字ではない
	 */
	private static boolean checkIndentString(String value) {
		// An empty string returns true; remove4Indent screens out empty values before calling
		// this.
		for (int i = 0; i < value.length(); i++) {
			// タブ、半角スペース、改行、リターンのみ除外
			if (!checkIndentChar(value.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * <p>インデント文字のみからなるテキストノードを親から除去します。</p>
	 * <p>除去した場合はtrueを返します。</p>
	 * <p>除去対象は {@link #INDENTS} の値で判定します。</p>
	 * @param node Node
	 * @return true: 除去対象があった、false: 除去対象はなかった
	 */
	protected static boolean remove4Indent(Node node) {
		// If node is not text node, here have nothing to do.
		if (!(node instanceof Text)) {
			// Comments and elements are not Text and are never removed.
			return false;
		}
		// If node is CDATA, here don't remove it's value.
		if (node instanceof CDATASection) {
			// CDATASection is a subtype of Text, so it needs its own check to keep whitespace-only
			// CDATA content.
			return false;
		}
		// If node's value is null or length is 0, here have nothing to do.
		String nodeValue = node.getNodeValue();
		if (nodeValue == null || nodeValue.length() == 0) {
			return false;
		}
		// If node's value is indent string, here remove it.
		// If this is not indent string, here have nothing to do.
		if (checkIndentString(nodeValue)) {
			// The node must have a parent, which holds for any child reached from removeIndent.
			node.getParentNode().removeChild(node);
		} else {
			return false;
		}
		return true;
	}

	/**
	 * <p>Xmlのツリー内のタブ、半角スペース、改行、リターンのノードを削除します。</p>
	 * <p>削除対象は {@link #INDENTS} の値です。</p>
	 * @param node ノード
	 */
	public static void removeIndent(Node node) {
		// The child count is read again on every pass. After a removal i is stepped back so the
		// node that moves into slot i is not skipped.
		for (int i = 0; i < node.getChildNodes().getLength(); i++) {
			Node child = node.getChildNodes().item(i);
			if (child.hasChildNodes()) {
				removeIndent(child);
			}
			if (!child.hasChildNodes()) {
				if (remove4Indent(child)) {
					i--;
				}
			}
		}
	}

	/**
	 * <p>タブによるインデントを実行します。以下のような状態の XML を
	 * タブ (\t) とし、変換を行います。</p>
	 * <blockquote><p>
	 * 〜<br />
	 * &lt;aaa&gt;<br />
	 * &lt;bbb&gt;<br />
	 * 〜<br />
	 * &lt;/aaa&gt;<br />
	 * &lt;/bbb&gt;<br />
	 * 〜<br />
	 * </p></blockquote>
	 * @param node ノード
	 */
	public static void indent(Node node) {
		// Existing whitespace is not stripped here. Call removeIndent first, or the new indent is
		// added alongside the old.
		indent(node, 0, true);
	}

	/**
	 * <p>タブまたは半角スペース2つによるインデントを実行します。</p>
	 * @param node ノード
	 * @param isTab インデントをタブによってするか
	 */
	public static void indent(Node node, boolean isTab) {
		indent(node, 0, isTab);
	}

	/**
	 * <p>指定された文字列によるインデントを実行します。以下のような状態の XML を
	 * 指定の文字列とし、変換を行います。</p>
	 * <blockquote><p>
	 * 〜<br />
	 * &lt;aaa&gt;<br />
	 * &lt;bbb&gt;<br />
	 * 〜<br />
	 * &lt;/aaa&gt;<br />
	 * &lt;/bbb&gt;<br />
	 * 〜<br />
	 * </p></blockquote>
	 * @param node ノード
	 * @param indentString インデントする文字列
	 */
	public static void indent(Node node, String indentString) {
		indent(node, 0, indentString);
	}

	/**
	 * <p>タブまたは半角スペース2つによるインデントを実行します。以下のような状態の XML を
	 * タブまたは半角スペース2つとし、変換を行います。</p>
	 * <blockquote><p>
	 * 〜<br />
	 * &lt;aaa&gt;<br />
	 * &nbsp;&nbsp;&lt;bbb&gt;<br />
	 * 〜<br />
	 * &lt;/aaa&gt;<br />
	 * &nbsp;&nbsp;&lt;/bbb&gt;<br />
	 * 〜<br />
	 * </p></blockquote>
	 * @param node ノード
	 * @param depth インデントの深さ
	 * @param isTab インデントをタブによってするか
	 */
	public static void indent(Node node, int depth, boolean isTab) {
		// true selects a tab, false selects two spaces for each level.
		indent(node, depth, isTab ? "\t": "  ");
	}

	/**
	 * <p>指定されたインデント文字列によるインデントを実行します。以下のような状態の XML を
	 * 指定の文字列とし、変換を行います。</p>
	 * <blockquote><p>
	 * 〜<br />
	 * &lt;aaa&gt;<br />
	 * [indentString]&lt;bbb&gt;<br />
	 * 〜<br />
	 * &lt;/aaa&gt;<br />
	 * [indentString]&lt;/bbb&gt;<br />
	 * 〜<br />
	 * </p></blockquote>
	 * @param node ノード
	 * @param depth インデントの深さ
	 * @param indentString インデントする文字列
	 */
	public static void indent(Node node, int depth, String indentString) {
		// A Document is handled through its document element, so comments or processing
		// instructions outside the root are not indented.
		if (node instanceof Document) {
			indent(((Document)node).getDocumentElement(), depth, indentString);
			return;
		} else if (node.hasChildNodes()
				&& (!(node.getChildNodes().item(0) instanceof Text) || node.getChildNodes().item(0).hasChildNodes())
				|| node.getChildNodes().getLength() > 1) {
			// This point is reached for a node with more than one child or a single non-text
			// child. A lone text child, as in <t>x</t>, stays on one line. At depth 0 with a tab
			// the prefix is "\n\t".
			StringBuffer indent = new StringBuffer("\n");
			for (int i = 0; i < depth + 1; i++) {
				indent.append(indentString);
			}
			String indentChars = indent.toString();
			// Walking backwards means inserting before item i does not shift the children not yet
			// visited. Every child after the first gets an extra "\n", which leaves a blank line
			// between siblings.
			for (int i = node.getChildNodes().getLength() - 1; i >= 0; i--) {
				indent(node.getChildNodes().item(i), depth + 1, indentString);
				node.insertBefore(node.getOwnerDocument().createTextNode(
						i == 0 ? indentChars: "\n" + indentChars), node.getChildNodes().item(i));
				indent(node.getChildNodes().item(i), depth + 1, indentString);
			}
			if (node != node.getOwnerDocument()) {
				indent = new StringBuffer("\n");
				for (int i = 0; i < depth; i++) {
					indent.append(indentString);
				}
				indentChars = indent.toString();
				// The closing tag is indented one level less than the children. At depth 0,
				// <a><b/></a> becomes <a>, then "\n\t" and <b/>, then "\n" and </a>.
				node.appendChild(node.getOwnerDocument().createTextNode(indentChars));
			}
		}
	}

}
