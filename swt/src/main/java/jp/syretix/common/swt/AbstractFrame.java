/*
 * Builds a top-level window around an SWT Shell; every public constructor creates the Shell and
 * hands it to the protected constructor. That constructor runs init() and then sets the window
 * icon if one was loaded. init() loads the icon image, sets the title from the resource bundle,
 * and registers the frame as the shell's control listener. Through that listener, a resize below
 * getMinimumWidth/getMinimumHeight is pushed back up. Resource strings come from an
 * XMLResourceBundle located by the class name, under keys of the form "/resourcebundle/" plus the
 * lowercased key.
 */
package jp.syretix.common.swt;

import jp.syretix.common.xml.XMLResourceBundle;

import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class AbstractFrame implements ControlListener {

    /**
     * コンストラクタ
     */
    public AbstractFrame() {
        this( new Shell(), false );
    }

    /**
     * @param shell
     * @param privateFlg
     */
    protected AbstractFrame( Shell shell, boolean privateFlg ) {
        // Field initializers such as the resource bundle have already run at this point, so init()
        // can read resources. Subclass fields are not yet set when init() runs.
        FShell = shell;
        init();
        // Runs only when init() managed to load the icon data; otherwise the shell keeps no icon.
        if ( this.getImageData() != null ) {
            FShell.setImage( new Image( FShell.getDisplay(), this.getImageData() ) );
        }
    }

    /**
     * コンストラクタ
     *
     * @param style 
     */
    public AbstractFrame( int style ) {
        this( new Shell( style ), false );
    }

    /**
     * コンストラクタ
     * @param display
     */
    public AbstractFrame( Display display ) {
        this( new Shell( display ), false );
    }

    /**
     * コンストラクタ
     * @param display
     * @param style
     */
    public AbstractFrame( Display display, int style ) {
        this( new Shell( display, style ), false );
    }

    /**
     * コンストラクタ
     * @param parent
     */
    public AbstractFrame( Shell parent ) {
        this( new Shell( parent ), false );
    }

    /**
     * コンストラクタ
     * @param parent
     * @param style
     */
    public AbstractFrame( Shell parent, int style ) {
        this( new Shell( parent, style ), false );
    }

    protected void init() {
        try {
            // With the default suffix, class a.b.MyFrame looks for "/a/b/MyFrame.png". If the
            // stream is missing, ImageData fails, the failure is ignored, and FImageData stays
            // null.
            String name = "/" + this.getClass().getName().replace( '.', '/' ) + this.getResource( CHANGED_PROPERTY_ICON, ".png" );
            FImageData = new ImageData( this.getClass().getResourceAsStream( name ) );
        } catch ( Exception ex ) {
        }
        // A missing "text" resource yields an empty title, because of the empty default.
        this.getShell().setText( this.getResource( CHANGED_PROPERTY_TEXT ) );
        this.getShell().addControlListener( this );
    }

    public Shell getShell() {
        return FShell;
    }
    
    public ImageData getImageData() {
        return FImageData;
    }

    /**
     * プロパティを設定します。
     * 
     * @param newValue 設定対象
     */
    protected void setResourceBundle( XMLResourceBundle newValue ) {

        FResourceBundle = newValue;
        
    }

    /**
     * プロパティを返します。
     * 
     * @return プロパティ
     * @see #setResourceBundle(XMLResourceBundle)
     */
    protected XMLResourceBundle getResourceBundle() {

        return FResourceBundle;
        
    }

    /**
     * リソースを取得します。
     * 
     * @param key キー
     * @return 
     */
    protected String getResource( String key ) {

        return this.getResource( key, "" );
        
    }

    /**
     * リソースを取得します。
     * 
     * @param key キー
     * @param defaultValue デフォルト値
     * @return 
     */
    protected String getResource( String key, String defaultValue ) {

        try {
            // The key is lowercased, so getResource("Text") reads "/resourcebundle/text". Any
            // failure, including a null bundle or a missing key, returns the default value.
            return this.getResourceBundle().getString( RESOURCE_KEY + key.toLowerCase() );
        } catch ( Exception ex ) {
            return defaultValue;
        }
        
    }

    protected int getMinimumWidth() {
        return 400;
    }

    protected int getMinimumHeight() {
        return 300;
    }
    
    /**
     * コントロールが移動したときに呼び出されます。
     * {@link jp.syretix.common.swt.AbstractFrame}では何もしません。
     *
     * @param evt コントロールイベント
     */
    public void controlMoved( ControlEvent evt ) {
    }

    /**
     * コントロールの大きさが変更したときに呼び出されます。
     * {@link jp.syretix.common.swt.AbstractFrame}ではダイアログの大きさを調整します。
     *
     * @param evt コントロールイベント
     * @see #getMinimumWidth()
     * @see #getMinimumHeight()
     */
    public void controlResized( ControlEvent evt ) {

        // Only a dimension that is too small is raised. For example, 350x500 becomes 400x500, and
        // the new size passes this check on the next resize.
        if ( this.getShell().getSize().x < this.getMinimumWidth() ||
             this.getShell().getSize().y < this.getMinimumHeight() ) {
            this.getShell().setSize( this.getShell().getSize().x < this.getMinimumWidth() ? this.getMinimumWidth() : this.getShell().getSize().x,
                                     this.getShell().getSize().y < this.getMinimumHeight() ? this.getMinimumHeight() : this.getShell().getSize().y );
        }
        
    }

    /**
     * プロパティのリソースを表します。
     */
    protected static final String RESOURCE_KEY = "/resourcebundle/";

    /**
     * The resource named by this key is appended to the class path to form the icon file name.
     */
    public static final String CHANGED_PROPERTY_ICON = "icon";

    /**
     * The resource under this key becomes the shell title.
     */
    public static final String CHANGED_PROPERTY_TEXT = "text";

    private final Shell                FShell;
    /**
     * Located by the class's slash-separated name, for example "a/b/MyFrame" for a.b.MyFrame.
     */
    private XMLResourceBundle          FResourceBundle = XMLResourceBundle.getXMLBundle( this.getClass().getName().replace( '.', '/' ) );
    private ImageData                  FImageData;

}
