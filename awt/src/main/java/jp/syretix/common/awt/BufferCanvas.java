package jp.syretix.common.awt;

import java.awt.Canvas;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.image.BufferStrategy;
import java.util.Comparator;
import java.util.Iterator;

import jp.syretix.common.awt.event.CounterListener;
import jp.syretix.common.awt.event.DrawListener;
import jp.syretix.common.collection.SortArrayList;

/**
 * Canvas drawn by active rendering through a two-buffer strategy. Every repaint call draws at once
 * on the calling thread instead of queuing an AWT paint. The count from a Counter is passed to
 * each draw listener.
 */
public class BufferCanvas extends Canvas implements CounterListener {
    private SortArrayList FDrawListeners = new SortArrayList();
    private int FAnimationCounter = 0;
    
    /**
     * constructor
     */
    public BufferCanvas() {
        // Paint requests from the system are ignored, so only draw() renders.
        this.setIgnoreRepaint(true);
    }

    /**
     * constructor
     *
     * @param config GraphicsConfiguration
     */
    public BufferCanvas(GraphicsConfiguration config) {
        super(config);
        this.setIgnoreRepaint(true);
    }
    
    /**
     * init
     */
    public void init() {
        // Call this only after the canvas is displayable, because createBufferStrategy throws
        // IllegalStateException before then. Until it runs, getBufferStrategy returns null.
        this.createBufferStrategy(2);
    }
    
    /**
     * setter of AnimationCounter
     *
     * @param animationCounter int
     */
    public void setAnimationCounter(int animationCounter) {
        this.FAnimationCounter = animationCounter;
    }

    /**
     * getter of AnimationCounter
     *
     * @return int
     */
    public int getAnimationCounter() {
        return this.FAnimationCounter;
    }
    
    /**
     * getter of DrawListeners
     *
     * @return SortArrayList
     */
    protected SortArrayList getDrawListeners() {
        return this.FDrawListeners;
    }

    /**
     * setter of Comparator
     *
     * @param comparator Comparator
     */
    public void setComparator(Comparator comparator) {
        this.getDrawListeners().setComparator(comparator);
    }
    
    /**
     * getter of Comparator
     *
     * @return Comparator
     */
    public Comparator getComparator() {
        return this.getDrawListeners().getComparator();
    }
    
    /**
     * count
     *
     * @param count int
     */
    public void count(int count) {
        // Stores the tick for the next frame; it does not draw.
        this.FAnimationCounter = count;
    }

    /**
     * draw
     */
    public void draw() {
        BufferStrategy strategy = this.getBufferStrategy();
        Graphics2D g2 = (Graphics2D)strategy.getDrawGraphics();
        // When the back buffer was lost this frame is skipped, and the next draw call tries again.
        if (this.getBufferStrategy().contentsLost()) { g2.dispose(); return; }
        // Order matters: clear first, then listeners draw, then show flips the finished buffer.
        this.clean(g2);
        this.draw(g2);
        strategy.show();
        g2.dispose();
    }
    
    /**
     * cleanup
     *
     * @param g2 Graphics2D
     */
    public void clean(Graphics2D g2) {
        g2.setPaint(this.getBackground());
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());
    }

    /**
     * draw
     *
     * @param g2 Graphics2D
     */
    protected void draw(Graphics2D g2) {
        // Listeners draw in list order, so later ones paint over earlier ones. The lock keeps add,
        // remove and sort on other threads waiting until the frame ends.
        synchronized(this.getDrawListeners()) {
            for (Iterator iterator = this.getDrawListeners().iterator(); iterator.hasNext(); ) {
                DrawListener listener = (DrawListener)iterator.next();
                listener.draw(g2, this.getAnimationCounter());
            }
        }
    }
    
    /**
     * repaint
     */
    public void repaint() {
        // Region and delay arguments of all repaint forms are ignored, and the whole canvas is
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
            // The comparator set through setComparator decides the drawing order.
            this.getDrawListeners().sort();
        }
    }

    /**
     * addDrawListener
     *
     * @param listener DrawListener
     */
    public void addDrawListener(DrawListener listener) {
        // A null listener is ignored and not stored.
        if (listener == null) return;
        synchronized(this.getDrawListeners()) {
            this.getDrawListeners().add(listener);
        }
    }

    /**
     * removeDrawListener
     *
     * @param listener DrawListener
     */
    public void removeDrawListener(DrawListener listener) {
        if (listener == null) return;
        synchronized(this.getDrawListeners()) {
            this.getDrawListeners().remove(listener);
        }
    }

}
