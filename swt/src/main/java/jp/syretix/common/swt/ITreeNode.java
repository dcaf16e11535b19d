package jp.syretix.common.swt;

import java.util.Enumeration;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Tree model node bound to an SWT TreeItem.
 */
public interface ITreeNode {

    /**
     * In AbstractTreeNode this is null until refresh() creates the item, and again after
     * dispose().
     */
    public TreeItem getTreeItem();

    public boolean isLeaf();
    
    public int getChildCount();
    
    /**
     * 親ノードを返します。
     * 
     * @return 親ノード
     */
    public ITreeNode getParent();

    public boolean getAllowsChildren();

    public ITreeNode getChildAt( int childIndex );

    public Enumeration children();

    /**
     * ノードのインテックスを返します。
     *
     * @param node ノード
     * @return 指定したノードのインデックス
     */
    public int getIndex( ITreeNode node );
    
    /**
     * 表示文字列を取得します。
     * 
     * @return 表示文字列
     */
    public String getText();

    public Image getImage();
    
    /**
     * ルートのノードを返します。
     * 
     * @return ルートのノード
     */
    public ITreeNode getRootItem();
    
    /**
     * リフレッシュ
     */
    public void refresh();

    /**
     * ノード/ツリーアイテムの破棄
     */
    public void dispose();
    
    /**
     * ノード・ツリーアイテムの検索
     * 
     * @param item ツリーアイテム
     * @return ツリーアイテム
     */
    public ITreeNode find( TreeItem item );
    
}
