/*
 * Checks the AWT helpers. XYLayout places a child at its own location and preferred size,
 * GradientUtil blends two colors across a rectangle, and TransparentFilter clears alpha for one
 * color. Counter wraps its count, Drawer stops when interrupted, and a BufferFrame can be shown a
 * second time.
 */
package jp.syretix.common.awt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.util.ArrayList;
import java.util.List;

import jp.syretix.common.awt.event.CounterListener;

import org.junit.Test;

public class AwtTest {

    @Test
    public void xyLayoutGradientAndTransparentFilter() {
        Container container = new Container();
        container.setLayout(new XYLayout());
        Canvas canvas = new Canvas();
        canvas.setPreferredSize(new Dimension(30, 20));
        canvas.setLocation(5, 7);
        container.add(canvas);
        // doLayout runs the layout directly, without showing the container, so the bounds come
        // from the location (5,7) and the preferred size 30x20.
        container.doLayout();
        assertEquals(new Rectangle(5, 7, 30, 20), canvas.getBounds());

        BufferedImage image = new BufferedImage(100, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = image.createGraphics();
        GradientUtil.paint(g2, new Rectangle(0, 0, 100, 10), GradientUtil.HORIZONTAL, Color.BLACK, Color.WHITE);
        g2.dispose();
        assertEquals(Color.BLACK.getRGB(), image.getRGB(0, 5));
        // Over 100 px from black to white, x=50 is about half way, red near 127. x=99 is just
        // short of white, red near 252. The deltas allow for rounding.
        assertEquals(127, new Color(image.getRGB(50, 5)).getRed(), 2);
        assertEquals(252, new Color(image.getRGB(99, 5)).getRed(), 3);

        TransparentFilter filter = new TransparentFilter(Color.WHITE);
        // White keeps its RGB but gets alpha 0; black passes through with full alpha.
        assertEquals(0x00ffffff, filter.filterRGB(0, 0, Color.WHITE.getRGB()));
        assertEquals(Color.BLACK.getRGB(), filter.filterRGB(0, 0, Color.BLACK.getRGB()));
    }

    @Test
    public void counterWrapsAndDrawerStopsWhenInterrupted() throws Exception {
        final List counts = new ArrayList();
        Counter counter = new Counter();
        counter.setDaemon(true);
        counter.setSleepTime(1);
        // With a maximum of 2, the count goes 1, 2 and then wraps to 0.
        counter.setMaxCount(2);
        counter.addCounterListener(new CounterListener() {
            public void count(int count) {
                synchronized (counts) {
                    // The list is capped at five entries so later ticks cannot change it while the
                    // test reads it. notifyAll wakes the waiting test thread.
                    if (counts.size() < 5) {
                        counts.add(Integer.valueOf(count));
                    }
                    counts.notifyAll();
                }
            }
        });
        counter.start();
        synchronized (counts) {
            while (counts.size() < 5) {
                // Waits under the same lock the listener takes, and checks the size again after
                // each wake.
                counts.wait(5000);
            }
        }
        // The first tick reports 1, not 0, and after 2 the count returns to 0.
        assertEquals("[1, 2, 0, 1, 2]", counts.toString());

        Drawer drawer = new Drawer(new Canvas());
        drawer.setDaemon(true);
        drawer.start();
        // The interrupt comes right after start. The join is bounded at 5 s before checking that
        // the thread has ended.
        drawer.interrupt();
        drawer.join(5000);
        assertFalse(drawer.isAlive());
    }

    @Test
    public void gradientAwayFromTheOriginAndFrameShownAgain() {
        // Each row is direction, x, y and expected red. The rectangle sits at (50,50) with size
        // 100, so (100,100) is its centre, about 127. The assertion fails if the gradient is laid
        // out from the image corner instead of the rectangle.
        int[][] cases = {
            {GradientUtil.HORIZONTAL, 100, 100, 127},
            {GradientUtil.VERTICAL, 100, 100, 127},
            {GradientUtil.OBLIQUE_RIGHT, 100, 100, 127},
            {GradientUtil.OBLIQUE_LEFT, 60, 140, 229}};
        for (int i = 0; i < cases.length; i++) {
            BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2 = image.createGraphics();
            GradientUtil.paint(g2, new Rectangle(50, 50, 100, 100), cases[i][0], Color.BLACK, Color.WHITE);
            g2.dispose();
            assertEquals(cases[i][3], new Color(image.getRGB(cases[i][1], cases[i][2])).getRed(), 3);
        }

        // Creating a Frame throws HeadlessException in a headless environment, so this part needs
        // a display.
        BufferFrame frame = new BufferFrame("again");
        frame.setSize(100, 80);
        frame.setVisible(true);
        frame.setVisible(false);
        // The second show finds the frame already displayable, so BufferFrame.show skips
        // setUndecorated, which is not allowed on a displayable frame.
        frame.setVisible(true);
        assertEquals(true, frame.isShowing());
        frame.dispose();
    }
}
