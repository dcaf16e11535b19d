/*
 * Registers two actions in an ActionMap and builds both an ActionMenuBar and an ActionToolBar from
 * it, passing SwtActionTest.class as the class the layout is looked up against. The map is
 * prepared before either bar is built. The test then checks two things: rebuilding through setMap
 * and init replaces items rather than adding to them, and changes to the action's enabled and
 * selected state reach the existing widgets without another rebuild.
 */
package jp.syretix.common.swt.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.ActionMap;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.junit.Test;

public class SwtActionTest {

    /**
     * OpenAction does no work of its own: it hands the event and object to the next link of the
     * chain and returns that link's result.
     */
    public static class OpenAction extends AbstractAction {
        public Object doActionPerformedChain( IActionEvent e, Object object, IActionChain chain ) throws ActionException {
            return chain.nextChain( e, object );
        }
    }

    /**
     * FileAction differs from OpenAction only by its class, which gives the map a second action.
     */
    public static class FileAction extends OpenAction {
    }

    @Test
    public void menuBarAndToolBarAreBuiltFromXml() {
        Display display = Display.getDefault();
        Shell shell = new Shell( display );
        try {
            ActionMap map = new ActionMap();
            OpenAction open = new OpenAction();
            map.setAction( open );
            map.setAction( new FileAction() );
            // prepare runs after every setAction call and before either bar reads the map.
            map.prepare();

            ActionMenuBar menuBar = new ActionMenuBar( shell, SwtActionTest.class, map );
            Menu bar = menuBar.getMenu();
            assertEquals( 1, bar.getItemCount() );
            assertEquals( "File(&F)", bar.getItem( 0 ).getText() );
            Menu file = bar.getItem( 0 ).getMenu();
            // The File menu is expected to hold three items: Open, a separator, and a cascade
            // whose submenu again starts with Open.
            assertEquals( 3, file.getItemCount() );
            assertEquals( "Open(&O)", file.getItem( 0 ).getText() );
            assertTrue( ( file.getItem( 1 ).getStyle() & SWT.SEPARATOR ) != 0 );
            assertEquals( "Open(&O)", file.getItem( 2 ).getMenu().getItem( 0 ).getText() );

            ActionToolBar toolBar = new ActionToolBar( shell, SwtActionTest.class, map );
            ToolBar tool = toolBar.getToolBar();
            // The tool bar has the same shape: Open with its tool tip, then a separator, then a
            // third item.
            assertEquals( 3, tool.getItemCount() );
            assertEquals( "Open a file", tool.getItem( 0 ).getToolTipText() );
            assertTrue( ( tool.getItem( 1 ).getStyle() & SWT.SEPARATOR ) != 0 );

            // Building again replaces the items instead of adding to them.
            menuBar.setMap( map );
            toolBar.init();
            assertEquals( 1, bar.getItemCount() );
            assertEquals( 3, tool.getItemCount() );
            // The File menu is fetched again from the rebuilt bar, so later checks look at the
            // current items.
            file = bar.getItem( 0 ).getMenu();

            // Disabling the action is expected to disable both its menu item and its tool item.
            open.setEnabled( false );
            assertFalse( file.getItem( 0 ).getEnabled() );
            assertFalse( tool.getItem( 0 ).getEnabled() );
            open.setSelected( true );
            Image image = tool.getItem( 0 ).getImage();
            assertNotNull( image );
            // A new image replaces the old one, which is released.
            open.setSelected( false );
            open.setSelected( true );
            assertTrue( image.isDisposed() );
            assertFalse( tool.getItem( 0 ).getImage().isDisposed() );
        } finally {
            shell.dispose();
        }
    }
}
