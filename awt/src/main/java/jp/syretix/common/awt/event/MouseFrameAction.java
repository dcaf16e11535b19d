/*
 * Lets the user move and resize an AWT component by dragging it with the left mouse button, once
 * one instance is registered as both mouse and mouse-motion listener on that component. Mouse
 * moves sort the pointer into a 4-pixel edge or corner band, or the interior, and store a negative
 * hover mode with its cursor. A left press flips that mode positive and records the press point,
 * drags rewrite the component bounds from the pointer offset without going below its minimum size,
 * and a release works out the hover mode again. FMode and the press point are the state these
 * handlers share, and every cursor can be replaced through its setter.
 */
package jp.syretix.common.awt.event;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class MouseFrameAction
    implements MouseMotionListener,
    MouseListener {

    /**
     * Each MODE_CAN_x constant is the negative of its MODE_x constant, MODE_CAN_MOVE pairing with
     * MODE_DRAG; mousePressed and cancel switch between the two by sign alone, so new modes must
     * keep this pairing.
     */
    protected static final int MODE_DEFAULT = 0;
    protected static final int MODE_DRAG = 1;
    protected static final int MODE_E_RESIZE = 2;
    protected static final int MODE_W_RESIZE = 3;
    protected static final int MODE_N_RESIZE = 4;
    protected static final int MODE_S_RESIZE = 5;
    protected static final int MODE_NE_RESIZE = 6;
    protected static final int MODE_NW_RESIZE = 7;
    protected static final int MODE_SE_RESIZE = 8;
    protected static final int MODE_SW_RESIZE = 9;
    protected static final int MODE_CAN_MOVE = -1;
    protected static final int MODE_CAN_E_RESIZE = -2;
    protected static final int MODE_CAN_W_RESIZE = -3;
    protected static final int MODE_CAN_N_RESIZE = -4;
    protected static final int MODE_CAN_S_RESIZE = -5;
    protected static final int MODE_CAN_NE_RESIZE = -6;
    protected static final int MODE_CAN_NW_RESIZE = -7;
    protected static final int MODE_CAN_SE_RESIZE = -8;
    protected static final int MODE_CAN_SW_RESIZE = -9;

    /**
     * Move cursors differ between hover (hand) and active drag (move), while the hover and active
     * resize cursors start as the same shapes but are held in separate fields.
     */
    private Cursor FDefaultCursor = Cursor.getDefaultCursor();
    private Cursor FDragCursor = new Cursor(Cursor.MOVE_CURSOR);
    private Cursor FCanDragCursor = new Cursor(Cursor.HAND_CURSOR);

    private Cursor FCanEResizeCursor = new Cursor(Cursor.E_RESIZE_CURSOR);
    private Cursor FCanWResizeCursor = new Cursor(Cursor.W_RESIZE_CURSOR);
    private Cursor FCanNResizeCursor = new Cursor(Cursor.N_RESIZE_CURSOR);
    private Cursor FCanSResizeCursor = new Cursor(Cursor.S_RESIZE_CURSOR);
    private Cursor FCanNEResizeCursor = new Cursor(Cursor.NE_RESIZE_CURSOR);
    private Cursor FCanNWResizeCursor = new Cursor(Cursor.NW_RESIZE_CURSOR);
    private Cursor FCanSEResizeCursor = new Cursor(Cursor.SE_RESIZE_CURSOR);
    private Cursor FCanSWResizeCursor = new Cursor(Cursor.SW_RESIZE_CURSOR);

    private Cursor FEResizeCursor = new Cursor(Cursor.E_RESIZE_CURSOR);
    private Cursor FWResizeCursor = new Cursor(Cursor.W_RESIZE_CURSOR);
    private Cursor FNResizeCursor = new Cursor(Cursor.N_RESIZE_CURSOR);
    private Cursor FSResizeCursor = new Cursor(Cursor.S_RESIZE_CURSOR);
    private Cursor FNEResizeCursor = new Cursor(Cursor.NE_RESIZE_CURSOR);
    private Cursor FNWResizeCursor = new Cursor(Cursor.NW_RESIZE_CURSOR);
    private Cursor FSEResizeCursor = new Cursor(Cursor.SE_RESIZE_CURSOR);
    private Cursor FSWResizeCursor = new Cursor(Cursor.SW_RESIZE_CURSOR);

    /**
     * Both flags are read only in mouseMoved, so turning one off stops new hover states from being
     * entered; mouseDragged looks at the mode alone and carries on with an action already in
     * progress.
     */
    private boolean FUseResize = true;
    private boolean FUseDragged = true;

    /**
     * Zero means no action, a negative value means a press here would start the matching action,
     * and a positive value means that action is under way.
     */
    private int FMode = MODE_DEFAULT;
    /**
     * Press point in component coordinates, set by mousePressed; for moves and west or north edges
     * it stays fixed because the component travels with the pointer, while for east or south edges
     * mouseDragged advances it on each event.
     */
    private int iX = -1;
    private int iY = -1;

    /**
     * Cursor setters take effect at the next validateCursor call, which runs on every move, press
     * and release.
     */
    public void setDefaultCursor(Cursor pIn) {
        FDefaultCursor = pIn;
    }

    public Cursor getDefaultCursor() {
        return FDefaultCursor;
    }

    public void setDragCursor(Cursor pIn) {
        FDragCursor = pIn;
    }

    public Cursor getDragCursor() {
        return FDragCursor;
    }

    public void setCanDragCursor(Cursor pIn) {
        FCanDragCursor = pIn;
    }

    public Cursor getCanDragCursor() {
        return FCanDragCursor;
    }

    public void setCanEResizeCursor(Cursor pIn) {
        FCanEResizeCursor = pIn;
    }

    public Cursor getCanEResizeCursor() {
        return FCanEResizeCursor;
    }

    public void setCanWResizeCursor(Cursor pIn) {
        FCanWResizeCursor = pIn;
    }

    public Cursor getCanWResizeCursor() {
        return FCanWResizeCursor;
    }

    public void setCanNResizeCursor(Cursor pIn) {
        FCanNResizeCursor = pIn;
    }

    public Cursor getCanNResizeCursor() {
        return FCanNResizeCursor;
    }

    public void setCanSResizeCursor(Cursor pIn) {
        FCanSResizeCursor = pIn;
    }

    public Cursor getCanSResizeCursor() {
        return FCanSResizeCursor;
    }

    public void setCanNEResizeCursor(Cursor pIn) {
        FCanNEResizeCursor = pIn;
    }

    public Cursor getCanNEResizeCursor() {
        return FCanNEResizeCursor;
    }

    public void setCanNWResizeCursor(Cursor pIn) {
        FCanNWResizeCursor = pIn;
    }

    public Cursor getCanNWResizeCursor() {
        return FCanNWResizeCursor;
    }

    public void setCanSEResizeCursor(Cursor pIn) {
        FCanSEResizeCursor = pIn;
    }

    public Cursor getCanSEResizeCursor() {
        return FCanSEResizeCursor;
    }

    public void setCanSWResizeCursor(Cursor pIn) {
        FCanSWResizeCursor = pIn;
    }

    public Cursor getCanSWResizeCursor() {
        return FCanSWResizeCursor;
    }

    public void setEResizeCursor(Cursor pIn) {
        FEResizeCursor = pIn;
    }

    public Cursor getEResizeCursor() {
        return FEResizeCursor;
    }

    public void setWResizeCursor(Cursor pIn) {
        FWResizeCursor = pIn;
    }

    public Cursor getWResizeCursor() {
        return FWResizeCursor;
    }

    public void setNResizeCursor(Cursor pIn) {
        FNResizeCursor = pIn;
    }

    public Cursor getNResizeCursor() {
        return FNResizeCursor;
    }

    public void setSResizeCursor(Cursor pIn) {
        FSResizeCursor = pIn;
    }

    public Cursor getSResizeCursor() {
        return FSResizeCursor;
    }

    public void setNEResizeCursor(Cursor pIn) {
        FNEResizeCursor = pIn;
    }

    public Cursor getNEResizeCursor() {
        return FNEResizeCursor;
    }

    public void setNWResizeCursor(Cursor pIn) {
        FNWResizeCursor = pIn;
    }

    public Cursor getNWResizeCursor() {
        return FNWResizeCursor;
    }

    public void setSEResizeCursor(Cursor pIn) {
        FSEResizeCursor = pIn;
    }

    public Cursor getSEResizeCursor() {
        return FSEResizeCursor;
    }

    public void setSWResizeCursor(Cursor pIn) {
        FSWResizeCursor = pIn;
    }

    public Cursor getSWResizeCursor() {
        return FSWResizeCursor;
    }

    protected int getMode() {
        return FMode;
    }

    public void setUseDragged(boolean pIn) {
        FUseDragged = pIn;
    }

    public boolean isUseDragged() {
        return FUseDragged;
    }

    public void setUseResize(boolean pIn) {
        FUseResize = pIn;
    }

    public boolean isUseResize() {
        return FUseResize;
    }

    /**
     * Hook consulted by mouseMoved only when no resize band matched or resizing is off; returning
     * false keeps the mode at MODE_DEFAULT, so a press there starts nothing. This version allows
     * every point.
     */
    protected boolean canDragged(MouseEvent event) {
        return true;
    }

    /**
     * An active drag or resize drops back to its hover state; a hover state stays.
     */
    public void cancel() {
        // Example: MODE_NE_RESIZE 6 becomes -6 (MODE_CAN_NE_RESIZE), -6 stays -6, and 0 stays 0.
        FMode = -Math.abs(FMode);
    }

    public void mouseDragged(MouseEvent pIn) {
        // Only active modes change the bounds; since mousePressed activates only from a hover
        // state, a drag that began in MODE_DEFAULT does nothing here.
        if (getMode() > 0) { // move/resize
            // Offsets of the pointer from the press point, both in coordinates relative to the
            // component.
            int lnWidth = pIn.getX() - iX;
            int lnHeight = pIn.getY() - iY;
            // getBounds returns a fresh Rectangle, so edits here stay local until setBounds, and
            // the later checks against getBounds().x and getBounds().y still see the old position.
            Rectangle lReturn = pIn.getComponent().getBounds();

            // Example: press at (10,10), drag event at (15,12) shifts the origin by (5,2); after
            // the move the pointer is again at (10,10) relative to the component, so iX and iY
            // stay put.
            if (getMode() == MODE_DRAG) {
                lReturn.x += lnWidth;
                lReturn.y += lnHeight;
            }
            else if (getMode() == MODE_NW_RESIZE) {
                // Origin and size change by the same amount in opposite directions, so the right
                // and bottom edges stay fixed.
                lReturn.x += lnWidth;
                lReturn.y += lnHeight;
                lReturn.width -= lnWidth;
                lReturn.height -= lnHeight;
            }
            else if (getMode() == MODE_N_RESIZE) {
                lReturn.y += lnHeight;
                lReturn.height -= lnHeight;
            }
            else if (getMode() == MODE_NE_RESIZE) {
                // The top edge follows the pointer, so iY stays; the left edge does not move, so
                // iX is advanced to make the next width change incremental.
                lReturn.y += lnHeight;
                lReturn.width += lnWidth;
                lReturn.height -= lnHeight;
                iX = pIn.getX();
            }
            else if (getMode() == MODE_E_RESIZE) {
                // Example: width 100, press at x 98, event at x 110 gives width 112 and iX 110; a
                // next event at x 115 adds only 5, giving 117.
                lReturn.width += lnWidth;
                iX = pIn.getX();
            }
            else if (getMode() == MODE_SE_RESIZE) {
                // Neither edge of the origin moves, so both press coordinates advance to the
                // current pointer.
                lReturn.width += lnWidth;
                lReturn.height += lnHeight;
                iX = pIn.getX();
                iY = pIn.getY();
            }
            else if (getMode() == MODE_S_RESIZE) {
                lReturn.height += lnHeight;
                iY = pIn.getY();
            }
            else if (getMode() == MODE_SW_RESIZE) {
                // Mirror of the north-east case: the left edge follows the pointer so iX stays,
                // and iY advances with the bottom edge.
                lReturn.x += lnWidth;
                lReturn.width -= lnWidth;
                lReturn.height += lnHeight;
                iY = pIn.getY();
            }
            else if (getMode() == MODE_W_RESIZE) {
                // The left edge moves with the pointer, so the relative pointer x returns to the
                // press point and iX needs no update.
                lReturn.x += lnWidth;
                lReturn.width -= lnWidth;
            }

            // 元に戻す
            if (lReturn.width < pIn.getComponent().getMinimumSize().width) {
                // Below the minimum size, snap to the minimum instead of shrinking further, keeping
                // the edge opposite the dragged one where it is.
                if (lReturn.x != pIn.getComponent().getBounds().x)
                    lReturn.x += lReturn.width - pIn.getComponent().getMinimumSize().width;
                // Example: x 100, width 60, minimum 50, a west drag of 20 gives x 120 and width
                // 40; the shift 40 - 50 = -10 brings x back to 110 with width 50, so the right
                // edge stays at 160. On east-side drags x is unchanged and only the width is
                // raised.
                lReturn.width = pIn.getComponent().getMinimumSize().width;
            }
            // Same rule for height: a north-side drag moves y back so the bottom edge holds, while
            // a south-side drag only raises the height.
            if (lReturn.height < pIn.getComponent().getMinimumSize().height) {
                if (lReturn.y != pIn.getComponent().getBounds().y)
                    lReturn.y += lReturn.height - pIn.getComponent().getMinimumSize().height;
                lReturn.height = pIn.getComponent().getMinimumSize().height;
            }
            // Applies the new bounds, then validate lays out the component's children again for
            // the new size.
            pIn.getComponent().setBounds(lReturn);
            pIn.getComponent().validate();
        }
    }

    /**
     * Negative while inside the component; example: width 100, x 97 gives -3, which is past -4 and
     * so in the east band, while x 96 gives -4 and is not.
     */
    private int getBoundX(MouseEvent pIn) {
        return pIn.getX() - pIn.getComponent().getBounds().width;
    }

    private int getBoundY(MouseEvent pIn) {
        return pIn.getY() - pIn.getComponent().getBounds().height;
    }

    /**
     * The left band is tested before the right and the top before the bottom, so a component
     * narrower or shorter than 8 pixels resolves overlaps toward west and north.
     */
    public void mouseMoved(MouseEvent pIn) {
        if (isUseResize()) {
            // x 0 to 3 is the west band; corners are found by testing y inside each side band.
            if (pIn.getX() < 4) {
                if (pIn.getY() < 4) {
                    FMode = MODE_CAN_NW_RESIZE;
                }
                else if (getBoundY(pIn) > -4) {
                    FMode = MODE_CAN_SW_RESIZE;
                }
                else {
                    FMode = MODE_CAN_W_RESIZE;
                }
            }
            else if (getBoundX(pIn) > -4) {
                if (pIn.getY() < 4) {
                    FMode = MODE_CAN_NE_RESIZE;
                }
                else if (getBoundY(pIn) > -4) {
                    FMode = MODE_CAN_SE_RESIZE;
                }
                else {
                    FMode = MODE_CAN_E_RESIZE;
                }
            }
            else if (pIn.getY() < 4) {
                FMode = MODE_CAN_N_RESIZE;
            }
            else if (getBoundY(pIn) > -4) {
                FMode = MODE_CAN_S_RESIZE;
            }
            else {
                FMode = MODE_DEFAULT;
            }
        }
        else {
            FMode = MODE_DEFAULT;
        }

        // Moving is offered only where no resize band matched, so edges win over the interior.
        if (FMode == MODE_DEFAULT && isUseDragged() &&
            canDragged(pIn)) {
            FMode = MODE_CAN_MOVE;
        }
        // カーソルの変更
        validateCursor(pIn.getComponent());
    }

    public void mouseClicked(MouseEvent pIn) {
    }

    /**
     * Only a left press in a hover state starts an action; multiplying by -1 turns, say,
     * MODE_CAN_SE_RESIZE (-8) into MODE_SE_RESIZE (8). Other buttons, or a press in MODE_DEFAULT,
     * change nothing.
     */
    public void mousePressed(MouseEvent pIn) {
        if (pIn.getButton() == MouseEvent.BUTTON1 && getMode() < 0) {
            iX = pIn.getX();
            iY = pIn.getY();
            FMode *= -1;
            validateCursor(pIn.getComponent());
        }
    }

    /**
     * Clears iX and runs mouseMoved for the release point, which replaces the active mode with the
     * hover mode found there and updates the cursor; iY is left as it was.
     */
    public void mouseReleased(MouseEvent pIn) {
        if (pIn.getButton() == MouseEvent.BUTTON1) {
            iX = -1;
            mouseMoved(pIn);
        }
    }

    public void mouseEntered(MouseEvent pIn) {
    }

    public void mouseExited(MouseEvent pIn) {
    }

    /**
     * Sets the cursor matching the current mode; a mode value outside the defined constants leaves
     * the component's cursor unchanged.
     */
    protected void validateCursor(Component pIn) {
        if (getMode() == MODE_DEFAULT) {
            pIn.setCursor(getDefaultCursor());
        }
        else if (getMode() == MODE_DRAG) {
            pIn.setCursor(getDragCursor());
        }
        else if (getMode() == MODE_E_RESIZE) {
            pIn.setCursor(getEResizeCursor());
        }
        else if (getMode() == MODE_W_RESIZE) {
            pIn.setCursor(getWResizeCursor());
        }
        else if (getMode() == MODE_N_RESIZE) {
            pIn.setCursor(getNResizeCursor());
        }
        else if (getMode() == MODE_S_RESIZE) {
            pIn.setCursor(getSResizeCursor());
        }
        else if (getMode() == MODE_NE_RESIZE) {
            pIn.setCursor(getNEResizeCursor());
        }
        else if (getMode() == MODE_NW_RESIZE) {
            pIn.setCursor(getNWResizeCursor());
        }
        else if (getMode() == MODE_SE_RESIZE) {
            pIn.setCursor(getSEResizeCursor());
        }
        else if (getMode() == MODE_SW_RESIZE) {
            pIn.setCursor(getSWResizeCursor());
        }
        else if (getMode() == MODE_CAN_MOVE) {
            pIn.setCursor(getCanDragCursor());
        }
        else if (getMode() == MODE_CAN_E_RESIZE) {
            pIn.setCursor(getCanEResizeCursor());
        }
        else if (getMode() == MODE_CAN_W_RESIZE) {
            pIn.setCursor(getCanWResizeCursor());
        }
        else if (getMode() == MODE_CAN_N_RESIZE) {
            pIn.setCursor(getCanNResizeCursor());
        }
        else if (getMode() == MODE_CAN_S_RESIZE) {
            pIn.setCursor(getCanSResizeCursor());
        }
        else if (getMode() == MODE_CAN_NE_RESIZE) {
            pIn.setCursor(getCanNEResizeCursor());
        }
        else if (getMode() == MODE_CAN_NW_RESIZE) {
            pIn.setCursor(getCanNWResizeCursor());
        }
        else if (getMode() == MODE_CAN_SE_RESIZE) {
            pIn.setCursor(getCanSEResizeCursor());
        }
        else if (getMode() == MODE_CAN_SW_RESIZE) {
            pIn.setCursor(getCanSWResizeCursor());
        }
    }

}
