/*
 * Fills rectangles translucently by building a source-over AlphaComposite at the given alpha.
 */
package jp.syretix.common.awt;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class AlphaUtil {

    public static Composite composite(float alpha) {
        return AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
    }
    
    /**
     * Leaves the composite and color set on g2, so later drawing stays translucent.
     */
    public static void paint(Graphics2D g2, Rectangle rect, Color color, float alpha) {
        g2.setComposite(composite(alpha));
        g2.setColor(color);
        g2.fillRect(rect.x, rect.y, rect.width, rect.height);
    }

}
