/*
 * Extends the frame with a menu bar, a toolbar, a main panel and a status label, all driven by the
 * ActionMap that the subclass supplies. The four widgets are created on the shell by field
 * initializers. initLayout() connects the map, sets the menu bar, and stacks the toolbar, main
 * panel and status label in a one-column grid. It also serves as the IActionFrame: it looks up
 * actions by class through the map, shows exceptions in an error box, and writes help text to the
 * status label.
 */
package jp.syretix.common.swt.action;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.action.IActionFrame;
import jp.syretix.common.swt.AbstractFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public abstract class AbstractActionFrame extends AbstractFrame implements IActionFrame {

    /**
     * コンストラクタ
     */
    public AbstractActionFrame() {
    }

    /**
     * コンストラクタ
     *
     * @param style 
     */
    public AbstractActionFrame( int style ) {
        super( style );
    }

    /**
     * コンストラクタ
     * @param display
     */
    public AbstractActionFrame( Display display ) {
        super( display );
    }

    /**
     * コンストラクタ
     * @param display
     * @param style
     */
    public AbstractActionFrame( Display display, int style ) {
        super( display, style );
    }

    /**
     * コンストラクタ
     * @param parent
     */
    public AbstractActionFrame( Shell parent ) {
        super( parent );
    }

    /**
     * コンストラクタ
     * @param parent
     * @param style
     */
    public AbstractActionFrame( Shell parent, int style ) {
        super( parent, style );
    }

    protected void initLayout() {
        
        // The toolbar gets its map only here, after subclass fields exist, so this must run after
        // construction.
        FActionToolBar.init( this.getClass(),
                             this.getActionMap() );
        // Sets the map again, since it may have been null when the menu bar was built; only after
        // that is the menu attached to the shell.
        this.getActionMenuBar().setMap( this.getActionMap() );
        this.getShell().setMenuBar( this.getActionMenuBar().getMenu() );
        // The default single column stacks the controls in the order they were created on the
        // shell.
        GridLayout gridLayout = new GridLayout();
        gridLayout.verticalSpacing = 2;
        gridLayout.horizontalSpacing = 1;
        gridLayout.marginHeight = 1;
        gridLayout.marginWidth = 1;
        this.getShell().setLayout( gridLayout );

        GridData gridData = new GridData( GridData.FILL_HORIZONTAL );
        gridData.horizontalSpan = 1;
        FActionToolBar.getToolBar().setLayoutData( gridData );

        // FILL_BOTH gives the main panel all the extra space when the window grows, while the
        // toolbar and status keep their height.
        gridData = new GridData( GridData.FILL_BOTH );
        gridData.horizontalSpan = 1;
        FMainPanel.setLayoutData( gridData );

        // Children added to the main panel are laid out top to bottom at equal sizes.
        FMainPanel.setLayout( new FillLayout( SWT.VERTICAL ) );

        gridData = new GridData( GridData.FILL_HORIZONTAL );
        gridData.horizontalSpan = 1;
        FStatus.setLayoutData( gridData );

    }

    /**
     * プロパティを返します。
     * 
     * @return プロパティ
     */
    public Composite getMainPanel() {
        return FMainPanel;
    }
    
    /**
     * プロパティを返します。
     * 
     * @return プロパティ
     */
    public Label getStatus() {
        return FStatus;
    }
    
    /**
     * アクションマップを返します。
     * 
     * @return アクションマップ
     */
    protected abstract ActionMap getActionMap();
    
    /**
     * メニューバーを返します。
     * 
     * @return メニューバー
     */
    public ActionMenuBar getActionMenuBar() {
        return FActionMenuBar;
    }
    
    /**
     * ツールバーを返します。
     * 
     * @return ツールバー
     */
    public ActionToolBar getActionToolBar() {
        return FActionToolBar;
    }
    
    /**
     * 例外を処理します。
     *
     * @param ex 例外
     */
    public void exception( Exception ex ) {

        MessageBox msgbox = new MessageBox( this.getShell(), SWT.ICON_ERROR | SWT.OK);
        // Falls back to the class name when there is no message, for example
        // "java.lang.NullPointerException".
        msgbox.setMessage( ex.getMessage() != null ? ex.getMessage() : ex.getClass().getName() );
        msgbox.open();
        // The trace is printed only after the modal box is closed.
        ex.printStackTrace();
        
    }

    public void showHelpText( String helpText ) {
        // A null or empty help text shows a single space instead.
        FStatus.setText( helpText == null || helpText.length() <= 0 ? " " : helpText );
    }
    
    /**
     * 関連付けているアクションを返します。
     *
     * @param clazz クラス
     * @return アクション
     */
    public jp.syretix.common.action.IAction getAction( Class clazz ) {
        // Delegates to the subclass's map on every call, so a changed map is picked up.
        return this.getActionMap().getAction( clazz );
    }

    /**
     * These initializers run after AbstractFrame's constructor, including init(), so the shell
     * exists. getActionMap() is called here, before subclass fields are set, so it may return null;
     * initLayout sets the map again.
     */
    private ActionMenuBar FActionMenuBar = new ActionMenuBar( this.getShell(), this.getClass(), this.getActionMap() );
    /**
     * These widgets are parented to the shell when they are created, so their creation order fixes
     * their order in the grid.
     */
    private ActionToolBar FActionToolBar = new ActionToolBar( this.getShell() );
    private Composite     FMainPanel = new Composite( this.getShell(), SWT.NONE );
    private Label         FStatus = new Label( this.getShell(), SWT.BORDER );

}
