/*
 * Connects a general action to SWT widgets. set(widget) registers the action as the widget's
 * selection, mouse-move and arm listener through reflective calls. It then copies the text,
 * tooltip, enabled state and image onto the widget, and keeps the widget in a WeakVector. Later
 * property changes go through firePropertyChange, which pushes the new value to each registered
 * widget via set(widget, name, value). Selection events run actionPerformed, and mouse movement or
 * arming shows help text. Each widget's "toolbar.style" data decides whether it shows text, an
 * image or both.
 */
package jp.syretix.common.swt.action;

import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.Iterator;

import jp.syretix.common.action.ActionEvent;
import jp.syretix.common.collection.WeakVector;

import org.eclipse.swt.events.ArmEvent;
import org.eclipse.swt.events.ArmListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Widget;

public abstract class AbstractAction extends jp.syretix.common.action.AbstractAction implements IAction, ArmListener, MouseMoveListener {

    /**
     * 初期化処理
     */
    public void init() {

        // The superclass initialization runs first; the icon properties are stored after it.
        super.init();

        ImageData icon = null;
        try {
            // Uses the same naming as the frame icon: class a.b.OpenAction with the default suffix
            // loads "/a/b/OpenAction.png". A failed load leaves icon null.
            String name = "/" + this.getClass().getName().replace( '.', '/' ) + this.getResource( CHANGED_PROPERTY_ICON, ".png" );
            icon = new ImageData( this.getClass().getResourceAsStream( name ) );
        } catch ( Exception ex ) {
        }
        // If no icon was found, the icon property stays unset, so getIcon() falls back to null.
        if ( icon != null ) {
            this.set( CHANGED_PROPERTY_ICON, icon );
        }
        // Every init stores the shared check image as the selected icon, overwriting any selected
        // icon set earlier.
        this.set( CHANGED_PROPERTY_SELECTED_ICON, ICON_SELECTED );

    }

    /**
     * プロパティを返します。
     * 
     * @return プロパティ
     */
    protected WeakVector getComponents() {
        return FComponents;
    }

    /**
     * 関連付けているアクションを返します。
     *
     * @param clazz クラス
     * @return アクション
     */
    public jp.syretix.common.action.IAction getAction( Class clazz ) {
        // Returns null when the action has no frame, rather than looking anywhere else.
        return this.getActionFrame() != null ?
              this.getActionFrame().getAction( clazz ) :
              null;
    }

    /**
     * アクションが保存している値を取得します。値が設定されていない場合は
     * 第2引数の{@link org.eclipse.swt.graphics.ImageData}オブジェクトを返します。
     * 
     * @param key キー
     * @param defaultValue デフォルト値
     * @return アクションが保持している{@link org.eclipse.swt.graphics.ImageData}オブジェクト
     */
    protected ImageData get( String key, ImageData defaultValue ) {
        
        // The containsKey test separates an absent key from a stored value; a value that is not an
        // ImageData also falls back to the default through the failed cast.
        if ( !this.getValues().containsKey( key ) ) {
            return defaultValue;
        }

        try {
            return (ImageData)this.get( key );
        } catch ( Exception ex ) {
            return defaultValue;
        }
        
    }

    /**
     * プロパティを設定します。
     * 
     * @param newValue 設定対象
     */
    public void setIcon( ImageData newValue ) {

        this.set( CHANGED_PROPERTY_ICON, newValue );
        
    }

    /**
     * プロパティを返します。
     * 
     * @return アクションが保持している{@link org.eclipse.swt.graphics.ImageData}オブジェクト
     * @see #setIcon(ImageData)
     */
    public ImageData getIcon() {
        // The cast on null selects the ImageData overload of get.
        return this.get( CHANGED_PROPERTY_ICON, (ImageData)null );
    }

    /**
     * プロパティを設定します。
     * 
     * @param newValue 設定対象
     */
    public void setSelectedIcon( ImageData newValue ) {

        this.set( CHANGED_PROPERTY_SELECTED_ICON, newValue );
        
    }

    /**
     * プロパティを返します。
     * 
     * @return アクションが保持している{@link org.eclipse.swt.graphics.ImageData}オブジェクト
     * @see #setSelectedIcon(ImageData)
     */
    public ImageData getSelectedIcon() {
        return this.get( CHANGED_PROPERTY_SELECTED_ICON, (ImageData)null );
    }

    protected void firePropertyChange( String propertyName, Object oldValue, Object newValue ) {

        // Both-null or equal values cause no widget update, so setting enabled from true to true
        // does nothing.
        if ( ( oldValue == null && newValue == null ) ||
             ( oldValue != null && newValue != null && oldValue.equals( newValue ) ) ) {
            return;
        }

        Iterator it = this.getComponents().iterator();
        while ( it.hasNext() ) {
            Widget widget = (Widget)it.next();
            // Null entries in the widget list are skipped.
            if ( widget == null ) {
                continue;
            }
            // Only the property names handled by set(widget, name, value) change the widget; any
            // other name has no effect there.
            this.set( widget, propertyName, newValue );
        }
        
    }

    public void widgetDefaultSelected( SelectionEvent evt ) {
        // A default selection, such as Enter in a list, runs the same path as an ordinary
        // selection.
        this.widgetSelected( evt );
    }
    
    public void widgetSelected( SelectionEvent evt ) {
        this.actionPerformed( new ActionEvent( evt ), null );
    }

    public void mouseMove( MouseEvent evt ) {
        this.showHelpText();
    }

    public void widgetArmed( ArmEvent evt ) {
        this.showHelpText();
    }    
    
    public void actionPerformed( Object params ) {
        // A programmatic run: the event source is the action itself, and params is passed through.
        this.actionPerformed( new ActionEvent( new EventObject( this ) ), params );
    }
    
    public void set( Widget widget ) {
        // Mnemonic text is shown by default.
        this.set( widget, true );
    }

    /**
     * "toolbar.style" data controls display. Missing or non-Integer data counts as STYLE_ICON_TEXT.
     * With a mnemonic, text "Open" and mnemonic 'O' becomes "Open(&O)".
     */
    public void set( Widget widget, boolean hasMnemonic ) {

        int toolbarStyle = ActionToolBar.STYLE_ICON_TEXT;
        try {
            // Missing data gives a NullPointerException and non-Integer data gives a
            // ClassCastException; both keep the default style.
            toolbarStyle = ( (Integer)widget.getData( "toolbar.style" ) ).intValue();
        } catch ( Exception ex ) {}
        this.getComponents().add( widget );
        // The listeners are attached by method name through setMethod, so the widget type need not
        // be known here.
        this.setMethod( widget,
                        "addSelectionListener",
                        SelectionListener.class,
                        this );
        this.setMethod( widget,
                        "addMouseMoveListener",
                        MouseMoveListener.class,
                        this );
        this.setMethod( widget,
                        "addArmListener",
                        ArmListener.class,
                        this );
        // STYLE_ICON ではテキストを表示しない
        if ( toolbarStyle != ActionToolBar.STYLE_ICON ) {
            // The mnemonic is an int cast to char before it is appended.
            this.setMethod( widget,
                            "setText",
                            String.class,
                            this.getText() + ( hasMnemonic ? "(&" + (char)this.getMnemonic() + ')' : "" ) );
        } else {
            this.setMethod( widget,
                            "setText",
                            String.class,
                            "" );
        }
        // The initial tooltip, enabled state and image use the same path as later updates. The
        // icon call passes null because that branch reads the icons from the action, not from
        // newValue.
        this.set( widget, "tooltiptext", this.getToolTipText() );
        this.set( widget, "enabled", Boolean.valueOf( this.isEnabled() ) );
        this.set( widget, CHANGED_PROPERTY_ICON, null );
        
    }
    
    protected void set( Widget widget, String propertyName, Object newValue ) {

        int toolbarStyle = ActionToolBar.STYLE_ICON_TEXT;
        try {
            toolbarStyle = ( (Integer)widget.getData( "toolbar.style" ) ).intValue();
        } catch ( Exception ex ) {}
        
        // This branch ignores newValue and re-reads getText() from the action.
        if ( propertyName.equals( "text" ) ) {
            // STYLE_ICON ではテキストを表示しない
            if ( toolbarStyle != ActionToolBar.STYLE_ICON ) {
                // The widget's current text decides the format. A widget showing "Open(&O)"
                // becomes "Close(&C)" for text "Close" with mnemonic 'C', while a widget showing
                // "Open" becomes "Close".
                String text = (String)this.getMethodValue( this.getMethod( widget, "getText" ), widget );
                // The mnemonic suffix is kept only if the widget's current text already contains
                // '&', meaning it was registered with hasMnemonic true.
                if ( ( text != null && text.indexOf( '&' ) != -1 ) ) {
                    this.setMethod( widget,
                                    "setText",
                                    String.class,
                                    this.getText() + "(&" + (char)this.getMnemonic() + ')' );
                } else {
                    this.setMethod( widget,
                                    "setText",
                                    String.class,
                                    this.getText() );
                }
            } else {
                this.setMethod( widget,
                                "setText",
                                String.class,
                                "" );
            }
        } else if ( propertyName.equals( "tooltiptext" ) ) {
            this.setMethod( widget,
                            "setToolTipText",
                            String.class,
                            newValue );
        } else if ( propertyName.equals( "enabled" ) ) {
            // newValue is expected to be a Boolean, as set(widget, hasMnemonic) passes.
            this.setMethod( widget,
                            "setEnabled",
                            boolean.class,
                            newValue );
        } else if ( propertyName.equals( "selected" ) ||
                    propertyName.equals( CHANGED_PROPERTY_ICON ) ||
                    propertyName.equals( CHANGED_PROPERTY_SELECTED_ICON ) ) {
            // Selection and both icon properties share this branch: the selection state is set and
            // the image is rebuilt from isSelected() each time.
            this.setMethod( widget,
                            "setSelection",
                            boolean.class,
                            Boolean.valueOf( this.isSelected() ) );
            // The current image is captured first, so it can be released once the new one is in
            // place.
            Object oldImage = this.getMethodValue( this.getMethod( widget, "getImage" ), widget );
            // STYLE_TEXT ではアイコンを表示しない
            if ( toolbarStyle != ActionToolBar.STYLE_TEXT ) {
                // A selected widget shows the selected icon, by default the check image. Each
                // update creates a new Image.
                if ( this.isSelected() ) {
                    Method method = this.getMethod( widget,
                                                    "setImage",
                                                    Image.class );
                    if ( method != null ) {
                        // Failures are swallowed. For example, a null selected icon throws at
                        // getTransparencyMask(), so the old image stays, and because it is still
                        // current it is not disposed.
                        try {
                            this.setMethod( method,
                                            widget,
                                            new Image( widget.getDisplay(),
                                                       this.getSelectedIcon(),
                                                       this.getSelectedIcon().getTransparencyMask() ) );
                        } catch ( Exception ex ) {
                        }
                    }
                } else {
                    Method method = this.getMethod( widget,
                                                    "setImage",
                                                    Image.class );
                    if ( method != null ) {
                        try {
                            // Likewise, with no icon set, getIcon() is null, the
                            // NullPointerException is ignored, and the widget keeps its previous
                            // image.
                            this.setMethod( method,
                                            widget,
                                            new Image( widget.getDisplay(),
                                                       this.getIcon(),
                                                       this.getIcon().getTransparencyMask() ) );
                        } catch ( Exception ex ) {
                        }
                    }
                }
            } else {
                // STYLE_TEXT clears any image the widget has.
                Method method = this.getMethod( widget,
                                                "setImage",
                                                Image.class );
                if ( method != null ) {
                    try {
                        // The cast chooses the overload taking a single value for the Method
                        // already found.
                        this.setMethod( method,
                                        widget,
                                        (Image)null );
                    } catch ( Exception ex ) {
                    }
                }
            }
            // The image replaced by this update is released.
            if ( oldImage != null && oldImage != this.getMethodValue( this.getMethod( widget, "getImage" ), widget ) ) {
                ( (Image)oldImage ).dispose();
            }
        }
        
    }

    /**
     * Also the resource key that holds the icon file suffix in init().
     */
    public static final String CHANGED_PROPERTY_ICON = "icon";
    public static final String CHANGED_PROPERTY_SELECTED_ICON = "selectedIcon";

    /**
     * Holds every widget registered through set(Widget, boolean); firePropertyChange walks it.
     */
    private WeakVector FComponents = new WeakVector();

    /**
     * Loaded once when the class is initialized, from "/jp/syretix/common/swt/action/check.png".
     * If the resource is missing, class initialization fails.
     */
    static final ImageData ICON_SELECTED = new ImageData( AbstractAction.class.getResourceAsStream( '/' + AbstractAction.class.getPackage().getName().replace( '.', '/' ) + "/check.png" ) );
    
}
