/*
 * Builds a TreeFrame on the default display, grows a three-level tree of Node objects inside an
 * SWT Tree, and centers a Dialog over the frame's shell. Each node is linked to its parent as it
 * is constructed, and only then is refresh called on the root and the items checked. The shell is
 * disposed in a finally block, so a failed assertion still releases it.
 */
package jp.syretix.common.swt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.Test;

public class SwtComponentsTest {

    public static class TreeFrame extends AbstractFrame {
        public TreeFrame() {
            super( Display.getDefault() );
        }
    }

    /**
     * Each non-root Node registers itself with its parent through addChild when it is constructed,
     * so building the nodes in top-down order assembles the whole tree.
     */
    static class Node extends AbstractTreeNode {
        private final String FText;
        private final Tree FTree;

        Node( Tree tree, ITreeNode parent, String text ) {
            super( parent );
            FTree = tree;
            FText = text;
            if ( parent != null ) {
                ( (Node)parent ).addChild( this );
            }
        }

        public String getText() {
            return FText;
        }

        /**
         * A root has no parent item to hang under, so its item is attached to the Tree itself;
         * every other node goes through the superclass.
         */
        protected TreeItem newTreeItem() {
            return this.getParent() == null ? new TreeItem( FTree, 0 ) : super.newTreeItem();
        }
    }

    static class Dialog extends AbstractDialog {
        Dialog( Shell parent ) {
            super( parent );
        }

        public int getResult() {
            return 0;
        }
    }

    @Test
    public void frameTreeNodesAndCenteredDialog() {
        TreeFrame frame = new TreeFrame();
        Shell shell = frame.getShell();
        try {
            assertEquals( "Tree Frame", shell.getText() );
            shell.setBounds( 100, 80, 200, 100 );
            // Although setBounds asks for 200 by 100, the test expects the frame to keep a size of
            // at least 400 by 300.
            assertTrue( shell.getSize().x >= 400 && shell.getSize().y >= 300 );

            Tree tree = new Tree( shell, 0 );
            Node root = new Node( tree, null, "root" );
            Node child = new Node( tree, root, "child" );
            Node leaf = new Node( tree, child, "leaf" );
            root.refresh();
            assertEquals( "root", tree.getItem( 0 ).getText() );
            assertEquals( "leaf", child.getTreeItem().getItem( 0 ).getText() );
            // find is expected to map an SWT TreeItem back to its node, and getRootItem to walk up
            // to the node that has no parent.
            assertSame( leaf, root.find( leaf.getTreeItem() ) );
            assertSame( root, leaf.getRootItem() );
            child.removeChild( leaf );
            // Removing a child is expected to clear the child's TreeItem and drop that item from
            // the parent's item.
            assertNull( leaf.getTreeItem() );
            assertEquals( 0, child.getTreeItem().getItemCount() );

            shell.setBounds( 100, 80, 600, 400 );
            Dialog dialog = new Dialog( shell );
            dialog.getShell().setSize( 200, 100 );
            dialog.center();
            // Worked numbers: x is 100 + (600 - 200) / 2 = 300, and y is 80 + (400 - 100) / 2 =
            // 230.
            assertEquals( 100 + 200, dialog.getShell().getLocation().x );
            assertEquals( 80 + 150, dialog.getShell().getLocation().y );
        } finally {
            shell.dispose();
        }
    }
}
