/*
 * A TreeNode that wraps a DOM Node for a JTree, with a caption, a lookup of the child for a DOM
 * node, and a refresh.
 */
package jp.syretix.common.swing;

import javax.swing.tree.TreeNode;

import org.w3c.dom.Node;

/**
 * XMLのファイルを解析したものを JTree に割り当てるためのインターフェイス
 *
 */
public interface IXMLTreeNode extends TreeNode {

	public String getCaption();
	public Node getNode();
	public IXMLTreeNode getChild(Node node);
	public void refresh();
}
