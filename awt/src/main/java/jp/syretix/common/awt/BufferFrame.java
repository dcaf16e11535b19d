package jp.syretix.common.awt;

import java.awt.DisplayMode;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.image.BufferStrategy;
import java.util.Comparator;
import java.util.Iterator;

import jp.syretix.common.awt.event.CounterListener;
import jp.syretix.common.awt.event.DrawListener;
import jp.syretix.common.collection.SortArrayList;

/**
 * Frame form of BufferCanvas. It also paints its AWT children, and it goes full screen on show
 * when a display mode was set beforehand.
 */
public class BufferFrame extends Frame implements CounterListener {
    // 描画リスナ
    private SortArrayList FDrawListeners = new SortArrayList();
    // アニメーションカウンタ
    private int FAnimationCounter = 0;
    // フルスクリーンのディスプレイモード
    private DisplayMode FDisplayMode = null;

    /**
     * constructor
     */
    public BufferFrame() {
        this.setIgnoreRepaint(true);
    }
    
    /**
     * constructor
     *
     * @param title String
     */
    public BufferFrame(String title) {
        super(title);
        this.setIgnoreRepaint(true);
    }
    
    /**
     * constructor
     *
     * @param gc GraphicsConfiguration
     */
    public BufferFrame(GraphicsConfiguration gc) {
        super(gc);
        this.setIgnoreRepaint(true);
    }
    
    /**
     * constructor
     *
     * @param title String
     * @param gc GraphicsConfiguration
     */
    public BufferFrame(String title, GraphicsConfiguration gc) {
        super(title, gc);
        this.setIgnoreRepaint(true);
    }

    /**
     * setter of DisplayMode
     *
     * @param mode DisplayMode
     */
    public void setDisplayMode(DisplayMode mode) {
        FDisplayMode = mode;
    }
    
    /**
     * getter of DisplayMode
     *
     * @return DisplayMode
     */
    public DisplayMode getDisplayMode() {
        return FDisplayMode;
    }
    
    /**
     * setter of AnimationCounter
     *
     * @param animationCounter int
     */
    public void setAnimationCounter(int animationCounter) {
        FAnimationCounter = animationCounter;
    }

    /**
     * getter of AnimationCounter
     *
     * @return int
     */
    public int getAnimationCounter() {
        return FAnimationCounter;
    }
    
    /**
     * getter of DrawListeners
     *
     * @return SortArrayList
     */
    protected SortArrayList getDrawListeners() {
        return FDrawListeners;
    }

    /**
     * setter of Comparator
     *
     * @param comparator Comparator
     */
    public void setComparator(Comparator comparator) {
        getDrawListeners().setComparator(comparator);
    }
    
    /**
     * getter of Comparator
     *
     * @return Comparator
     */
    public Comparator getComparator() {
        return getDrawListeners().getComparator();
    }

    /**
     * count
     *
     * @param count int
     */
    public void count(int count) {
        FAnimationCounter = count;
    }

    /**
     * draw
     */
    public void draw() {
        BufferStrategy strategy = getBufferStrategy();
        Graphics2D g2 = (Graphics2D)strategy.getDrawGraphics();
        // When the back buffer was lost this frame is skipped, and the next draw call tries again.
        if (getBufferStrategy().contentsLost()) { g2.dispose(); return; }
        clean(g2);
        draw(g2);
        strategy.show();
        g2.dispose();
    }

    /**
     * clenaup
     *
     * @param g2 Graphics2D
     */
    public void clean(Graphics2D g2) {
    }
    
    /**
     * draw
     *
     * @param g2 Graphics2D
     */
    protected void draw(Graphics2D g2) {
        // Children are painted first, so listeners draw on top of them. clean clears nothing here,
        // so any area neither covers keeps older buffer content.
        super.paintAll(g2);
        synchronized(getDrawListeners()) {
            for (Iterator iterator = getDrawListeners().iterator(); iterator.hasNext(); ) {
                DrawListener listener = (DrawListener)iterator.next();
                listener.draw(g2, getAnimationCounter());
            }
        }
    }
    
    /**
     * show
     */
    public void show() {
        // setUndecorated is only allowed while the frame is not displayable, so it must come
        // before super.show(). A display mode means undecorated. A frame shown again after hide()
        // or made displayable by pack() keeps its decoration.
        setIgnoreRepaint(true);
        if (!isDisplayable()) setUndecorated((getDisplayMode() != null));
        super.show();
        this.validate();
        // The buffer strategy needs a displayable frame, so it is created after super.show().
        this.createBufferStrategy(2);
        // Without full-screen support, the frame stays an undecorated window and the display mode
        // is not applied.
        if ((getDisplayMode() != null) && (getGraphicsConfiguration().getDevice().isFullScreenSupported())) {
            getGraphicsConfiguration().getDevice().setFullScreenWindow(this);
            if (getGraphicsConfiguration().getDevice().isDisplayChangeSupported()) {
                // The window is made full screen before the mode change. setDisplayMode throws
                // IllegalArgumentException for a mode the device does not offer.
                getGraphicsConfiguration().getDevice().setDisplayMode(getDisplayMode());
            }
        }
        // Draws the first frame into the new buffers.
        this.repaint();
    }
    
    /**
     * hide
     */
    public void hide() {
        // Clears any full-screen window on this device, even one that is not this frame, before
        // hiding.
        if (getGraphicsConfiguration().getDevice().getFullScreenWindow() != null) {
            getGraphicsConfiguration().getDevice().setFullScreenWindow(null);
        }
        super.hide();
    }
    
    /**
     * repaint
     */
    public void repaint() {
        // Region and delay arguments of all repaint forms are ignored, and the whole frame is
        // redrawn at once.
        this.draw();
    }
    
    /**
     * repaint
     *
     * @param x int
     * @param y int
     * @param width int
     * @param height int
     */
    public void repaint(int x, int y, int width, int height) {
        this.draw();
    }
    
    /**
     * repaint
     *
     * @param tm long
     * @param x int
     * @param y int
     * @param width int
     * @param height int
     */
    public void repaint(long tm, int x, int y, int width, int height) {
        this.draw();
    }
    
    /**
     * sort
     */
    public void sort() {
        synchronized(this.getDrawListeners()) {
            this.getDrawListeners().sort();
        }
    }
    
    /**
     * addDrawListener
     *
     * @param l DrawListener
     */
    public void addDrawListener(DrawListener l) {
        // A null listener is ignored and not stored.
        if (l == null) return;
        synchronized(getDrawListeners()) {
            getDrawListeners().add(l);
        }
    }

    /**
     * removeDrawListener
     *
     * @param l DrawListener
     */
    public void removeDrawListener(DrawListener l) {
        if (l == null) return;
        synchronized(getDrawListeners()) {
            getDrawListeners().remove(l);
        }
    }

}
