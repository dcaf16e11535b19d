package jp.syretix.common.swt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import jp.syretix.common.lang.ref.EqualsWeakReference;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Base tree node that mirrors itself into SWT TreeItems. The parent is held weakly, and children
 * are held strongly in a list.
 */
public abstract class AbstractTreeNode implements ITreeNode, Serializable {

    /**
     * コンストラクタ
     */
    public AbstractTreeNode() {

        this( null );

    }

    /**
     * コンストラクタ
     * @param parent
     */
    public AbstractTreeNode( ITreeNode parent ) {

        super();
        
        // The parent is wrapped even when it is null. Because the reference is weak, getParent can
        // return null once nothing else holds the parent.
        FParent = new EqualsWeakReference( parent );
        
    }
    
    /**
     * @param newValue 設定対象
     */
    protected void setImageData( ImageData newValue ) {

        FImageData = newValue;
        
    }

    /**
     * @param newValue 設定対象
     */
    protected void setImage( Image newValue ) {

        FImage = newValue;
        
    }

    /**
     * @return プロパティ
     * @see #setImageData(ImageData)
     */
    protected ImageData getImageData() {

        return FImageData;
        
    }

    public TreeItem getTreeItem() {
        return FTreeItem;
    }

    /**
     * プロパティを返します。
     * 
     * @return プロパティ
     * @see jp.syretix.common.swt.ITreeNode#getParent()
     */
    public ITreeNode getParent() {

        return FParent == null ? null : (ITreeNode)FParent.get();

    }

    public boolean isLeaf() {
        return false;
    }

    public int getChildCount() {
        return this.getChild().size();
    }

    protected ArrayList getChild() {
        return FChild;
    }

    public boolean getAllowsChildren() {
        return true;
    }

    /**
     * 
     * @param childIndex 
     * @return 
     * @see jp.syretix.common.swt.ITreeNode#getChildAt(int)
     */
    public ITreeNode getChildAt( int childIndex ) {
        return (ITreeNode)this.getChild().get( childIndex );
    }

    /**
     * 
     * @return 
     * @see jp.syretix.common.swt.ITreeNode#children()
     */
    public Enumeration children() {
        return Collections.enumeration( this.getChild() );
    }

    /**
     * ノードのインテックスを返します。
     *
     * @param node ノード
     * @return 指定したノードのインデックス
     */
    public int getIndex( ITreeNode node ) {
        return this.getChild().indexOf( node );
    }

    public Image getImage() {

        // The Image is built lazily on first use and then cached. It needs the TreeItem to exist,
        // so it is only usable after refresh() created the item. Later setImageData calls do not
        // replace a cached Image.
        if ( FImage == null &&
             FImageData != null ) {
            FImage = new Image( this.getTreeItem().getDisplay(),
                                this.getImageData(),
                                this.getImageData().getTransparencyMask() );
        }
        return FImage;

    }

    /**
     * ルートのノードを返します。
     * 
     * @return ルートのノード
     */
    public ITreeNode getRootItem() {

        // Walks up recursively until it reaches a node without a parent.
        if ( this.getParent() != null ) {
            return this.getParent().getRootItem();
        }
        return this;

    }

    /**
     * @param child
     */
    protected void addChild( ITreeNode child ) {
        // Adds and removes lock the list, but reads and iteration elsewhere do not.
        synchronized ( this.getChild() ) {
            this.getChild().add( child );
        }
    }

    protected void removeChilds() {

        // Each child is disposed before the list is emptied.
        Enumeration e = this.children();
        while ( e.hasMoreElements() ) {
            ( (ITreeNode)e.nextElement() ).dispose();
        }
        this.getChild().clear();

    }
    
    /**
     * @param child
     */
    protected void removeChild( ITreeNode child ) {
        synchronized ( this.getChild() ) {
            this.getChild().remove( child );
            child.dispose();
        }
    }

    public void refresh() {

        // A TreeItem is created only for a root or for a node whose parent already has one, so
        // refresh must reach the parent first. Children are always visited; they skip themselves
        // too when this node has no item.
        if ( this.getParent() == null ||
             this.getParent().getTreeItem() != null ) {
            if ( FTreeItem == null ) {
                // The item is created once; later refreshes update its text, expansion and image.
                FTreeItem = this.newTreeItem();
            }
            FTreeItem.setText( this.getText() );
            FTreeItem.setExpanded( true );
            if ( this.getImage() != null ) {
                FTreeItem.setImage( this.getImage() );
            }
        }
        Enumeration e = this.children();
        while ( e.hasMoreElements() ) {
            ( (ITreeNode)e.nextElement() ).refresh();
        }

    }

    /**
     * The default attaches to the parent's TreeItem with style SWT.NONE. A root has no parent, so a root
     * subclass must override this.
     */
    protected TreeItem newTreeItem() {

        return new TreeItem( this.getParent().getTreeItem(),
                             SWT.NONE );

    }
    
    /**
     * Children are disposed first, then this node's item. A failure from a missing item is
     * ignored. The item and its Image are cleared so the next refresh recreates them; the child
     * list itself is kept.
     */
    public void dispose() {

        Enumeration e = this.children();
        while ( e.hasMoreElements() ) {
            ( (ITreeNode)e.nextElement() ).dispose();
        }
        try {
            this.getTreeItem().dispose();
        } catch ( Exception ex ) {
        }
        FTreeItem = null;
        // The cached Image goes with the item; the next refresh builds it again.
        if ( FImage != null ) {
            FImage.dispose();
            FImage = null;
        }

    }

    /**
     * Depth-first search that checks this node first. The item must not be null.
     */
    public ITreeNode find( TreeItem item ) {

        if ( item.equals( this.getTreeItem() ) ) {
            return this;
        }
        Enumeration e = this.children();
        while ( e.hasMoreElements() ) {
            ITreeNode target = ( (ITreeNode)e.nextElement() ).find( item );
            if ( target != null ) {
                return target;
            }
        }
        return null;

    }

    public String toString() {
        return this.getText();
    }

    private EqualsWeakReference FParent = null;
    private TreeItem FTreeItem = null;
    private ArrayList FChild = new ArrayList();
    private ImageData FImageData = null;
    private Image FImage = null;
    
}
