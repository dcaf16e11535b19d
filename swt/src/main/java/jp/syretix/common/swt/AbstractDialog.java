/*
 * Wraps an SWT Shell that is created as a child of the given parent, by default application-modal
 * with dialog trim. A caller runs init() first, which lays out the shell and then centers it.
 * After that, showModal() opens the shell and pumps display events until the shell is disposed,
 * then returns the subclass's getResult().
 */
package jp.syretix.common.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

/**
 * SWTを利用してダイアログを作成するための抽象クラスです。
 * サブクラスでは{@link #initLayout()}を実装します。
 * 
 * @see #initLayout()
 */
public abstract class AbstractDialog {

    private final Shell FShell;

    public AbstractDialog( Shell parent ) {
        this( parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM );
    }

    public AbstractDialog( Shell parent, int style ) {
        FShell = new Shell( parent, style );
    }

    /**
     * Layout must come before centering, because center() reads the shell's size and packing is
     * what gives it a real size.
     */
    public void init() {
        this.initLayout();
        if ( this.isCenter() ) {
            this.center();
        }
    }

    protected void initLayout() {
        this.getShell().pack();
    }

    public Shell getShell() {
        return FShell;
    }

    public Shell getOwner() {
        return (Shell)this.getShell().getParent();
    }

    public boolean isCenter() {
        return true;
    }
    
    public abstract int getResult();
    
    /**
     * オーナーの中央、またはオーナーがない場合は画面の中央に配置します。
     */
    public void center() {
        int x = 0;
        int y = 0;
        // Without an owner, or with an owner of the same height, the dialog goes to the screen
        // centre. For example, a 1920-wide client area and a 400-wide shell give x = 760.
        // Otherwise it goes to the owner's centre: an 800x600 owner at (100, 50) and a 400x300
        // shell give (300, 200).
        if ( getOwner() == null
             || this.getOwner() == this.getShell()
             || this.getOwner().getSize().y - this.getShell().getSize().y == 0 ) {
            x = ( this.getShell().getDisplay().getClientArea().width - this.getShell().getSize().x ) / 2;
            y = ( this.getShell().getDisplay().getClientArea().height - this.getShell().getSize().y ) / 2;
        } else {
            x = ( this.getOwner().getSize().x -  this.getShell().getSize().x ) / 2 + this.getOwner().getLocation().x;
            y = ( this.getOwner().getSize().y -  this.getShell().getSize().y ) / 2 + this.getOwner().getLocation().y;
        }
        // Clamps negative positions, for example a 400-wide shell over a 200-wide owner at x = 0
        // gives -100, which becomes 0.
        if ( x < 0 ) {
            x = 0;
        }
        if ( y < 0 ) {
            y = 0;
        }
        this.getShell().setLocation( x, y );
    }
    
    public int showModal() {
        this.getShell().open();
        try {
            // Exits only once the shell is disposed, and sleeps whenever no event is pending; any
            // exception thrown while dispatching also ends the loop silently.
            while ( !this.getShell().isDisposed() ) {
                if ( !this.getShell().getDisplay().readAndDispatch() ) {
                    this.getShell().getDisplay().sleep();
                }
            }
        } catch ( Exception ex ) {
        }
        try {
            // Disposes the whole Display the shell belongs to, not just the dialog, and ignores
            // any failure.
            this.getShell().getDisplay().dispose();
        } catch ( Exception ex ) {
        }
        // getResult runs after the shell and display are gone, so its value must be kept outside
        // the widgets.
        return this.getResult();
    }
    
}
