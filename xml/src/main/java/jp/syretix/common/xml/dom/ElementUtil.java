package jp.syretix.common.xml.dom;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>Elementクラスに関するユーティリティメソッドを提供します。</p>
 */
public class ElementUtil {

	/**
	 * <p>子要素の最初のエレメントを取得します。</p>
	 * @param element Element
	 * @return 要素(null: なし)
	 */
	public static Element getElement(Element element) {
		// Skips text, comment and other non-element children and returns the first Element.
		NodeList nodeList = element.getChildNodes();
		if (nodeList != null) {
			for (int i = 0; i < nodeList.getLength(); i++) {
				if (nodeList.item(i) instanceof Element) {
					return (Element) nodeList.item(i);
				}
			}
		}
		return null;
	}

	/**
	 * <p>Elementから値を取得します。</p>
	 * @param element Element (not null)
	 * @return 最初の子ノードの値
	 */
	public static String getElementValue(Element element) {
		// An element without children, such as <a/>, gives null. Only the first child's value is
		// returned: <a>x<!--c-->y</a> gives "x", and an element first child gives null.
		Node child = element.getFirstChild();
		return (child == null) ? null : child.getNodeValue();
	}

	/**
	 * <p>Elementから値を取得します。</p>
	 * @param parent 親Element (not null)
	 * @param name ノード名 (not null)
	 * @return テキスト値 (null: 要素なし)
	 */
	public static String getElementValue(Element parent, String name) {
		Element element = getElement(parent, name);
		if (element == null) {
			return null;
		}
		return getElementValue(element);
	}

	/**
	 * <p>子要素から指定された名前の要素を取得します。</p>
	 * @param parent 親Element (not null)
	 * @param name ノード名 (not null)
	 * @return 要素 (null: なし)
	 */
	public static Element getElement(Element parent, String name) {
		NodeList nodeList = parent.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			// Matching uses getNodeName, which includes any prefix, so a prefixed child has to be
			// asked for as "p:name".
			if (nodeList.item(i) instanceof Element
					&& nodeList.item(i).getNodeName().equals(name)) {
				return (Element) nodeList.item(i);
			}
		}
		return null;
	}

	/**
	 * <p>子要素から指定された名前の要素をすべて取得します。</p>
	 * @param parent 親Element (not null)
	 * @param name ノード名 (not null)
	 * @return 要素の配列 (null: なし)
	 */
	public static Element[] getElements(Element parent, String name) {
		NodeList nodeList = parent.getChildNodes();
		Vector<Element> elementList = new Vector<Element>();
		for (int i = 0; i < nodeList.getLength(); i++) {
			if (nodeList.item(i) instanceof Element
					&& nodeList.item(i).getNodeName().equals(name)) {
				elementList.addElement((Element) nodeList.item(i));
			}
		}
		// When nothing matches the result is null, not an empty array, so callers must check for
		// null.
		if (elementList.size() == 0) {
			return null;
		}
		Element[] elements = new Element[elementList.size()];
		elementList.toArray(elements);
		return elements;
	}

	/**
	 * <p>子Elementを作成し、指定されたElementに子要素として
	 * 追加します。</p>
	 * @param parent Element (not null)
	 * @param childNodeName 子ノード名 (not null)
	 * @return 作成・追加されたElement
	 */
	public static Element createElement(Element parent, String childNodeName) {
		Element childElement =
			parent.getOwnerDocument().createElement(childNodeName);
		// The new child always goes after the parent's existing children.
		return (Element) parent.appendChild(childElement);
	}

	/**
	 * <p>ドキュメントからXPathなパスでエレメントを取得します。</p>
	 * <p>パスはドキュメント要素からの相対パスとして辿ります。</p>
	 * @param document XMLドキュメント (not null)
	 * @param nodePath XPathなパス (not null)
	 * @return 対象のノード (null: なし)
	 */
	public static Element getElement(Document document, String nodePath) {
		// Names are matched from the document element downward, and the root's own name is not
		// part of the path. "a/b" under <r> finds r/a/b. "/a" or "" produce an empty first name
		// that matches nothing, so the result is null.
		String[] paths = nodePath.split("/");
		Element parent = document.getDocumentElement();
		if (paths != null) {
			for (int i = 0; i < paths.length; i++) {
				// Once a step finds nothing, the result stays null for the rest of the path.
				if (parent == null) {
					break;
				}
				parent = ElementUtil.getElement(parent, paths[i]);
			}
		}
		return parent;
	}

	/**
	 * <p>ドキュメントからXPathなパスでエレメントをすべて取得します。</p>
	 * <p>パスはドキュメント要素からの相対パスとして辿ります。</p>
	 * @param document XMLドキュメント (not null)
	 * @param nodePath XPathなパス (not null)
	 * @return 対象のノード (null: なし)
	 */
	public static Element[] getElements(Document document, String nodePath) {
		// The path needs at least one "/". "a/b" collects every b under r/a, while "a" or "/b"
		// return null, so direct children of the root cannot be fetched this way.
		int lastIndexOf = nodePath.lastIndexOf("/");
		if (lastIndexOf == -1) {
			return null;
		}
		Element parent = getElement(document, nodePath.substring(0, lastIndexOf));
		if (parent == null) {
			return null;
		}
		return getElements(parent, nodePath.substring(lastIndexOf + 1));
	}

	/**
	 * <p>Xmlのツリー内の全ノードのマップを取得します。</p>
	 * <p>Keyはパス(例: "/Html/Head/Title", "/Html/Body/Form@name", "/Html/Body/Table@padding")となり、
	 * 属性の場合はAttrノードが、その他の場合はNode(Element)が格納されます。</p>
	 * @param element ノード
	 * @return 全ノードのマップ (not null)
	 */
	public static Map<String, Object> map(Element element) {
		// Keys are unique, so among same-named siblings only the last one visited stays in the
		// map.
		Map<String, Object> elementMap = new Hashtable<String, Object>();
		map(element, elementMap);
		return elementMap;
	}

	/**
	 * <p>Xmlのツリー内の全ノードのマップを取得します。</p>
	 * <p>Keyはパス(例: "/Html/Head/Title", "/Html/Body/Table@padding")となり、
	 * 属性の場合はAttrノードが、その他の場合はNode(Element)が格納されます。</p>
	 * @param element ノード
	 * @param elementMap 生成されるマップオブジェクト (not null)
	 */
	public static void map(Element element, Map<String, Object> elementMap) {
		// Remove indent charactors in child elements.
		NodeUtil.removeIndent(element);
		// This changes the caller's tree: whitespace-only text nodes are removed before mapping.
		map("", element, elementMap);
	}

	/**
	 * <p>Xmlのツリー内の全ノードのマップを取得します。</p>
	 * <p>Keyはパス(例: "/Html/Head/Title", "/Html/Body/Table@padding")となり、
	 * 属性の場合はAttrノードが、その他の場合はNode(Element)が格納されます。</p>
	 * @param parentPath 親ノードの絶対パス
	 * @param element ノード
	 * @param elementMap 生成されるマップオブジェクト (not null)
	 */
	protected static void map(String parentPath, Element element, Map<String, Object> elementMap) {
		if (element == null) {
			return;
		}
		// The root's name is part of every key. For example <Html><Body name="f"> gives "/Html",
		// "/Html/Body" and "/Html/Body@name".
		String fullPathString = parentPath + "/" + element.getNodeName();
		elementMap.put(fullPathString, element);
		// Iterate and resolve attributes.
		if (element.hasAttributes()) {
			for (int i = 0; i < element.getAttributes().getLength(); i++) {
				Attr attr = (Attr) element.getAttributes().item(i);
				// getNodeName keeps prefixes, so namespace declarations appear as keys such as
				// "@xmlns:p".
				elementMap.put(fullPathString + "@" + attr.getNodeName(), attr);
			}
		}
		// Iterate all child elements.
		if (element.hasChildNodes()) {
			for (int i = 0; i < element.getChildNodes().getLength(); i++) {
				// We aren't treating any node other than element.
				Node child = element.getChildNodes().item(i);
				if (child instanceof Element) {
					map(fullPathString, (Element) child, elementMap);
				}
			}
		}
	}

}
