/*
 * Fills a rectangle with a two-color linear gradient in one of four directions. paint(int) maps a
 * direction flag to one of the four helpers. Each helper builds a GradientPaint between two
 * corners or edges of the rectangle and hands it to the protected paint, which sets it on g2 and
 * fills the rectangle's bounds. The flags are distinct single bits but are matched exactly, so
 * combined flags are rejected.
 */
package jp.syretix.common.awt;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class GradientUtil {
    /**
     * HORIZONTAL (⇔)
     */
    public static final int HORIZONTAL = 1 << 1;
    /**
     * VERTICAL (⇕)
     */
    public static final int VERTICAL = 1 << 2;
    /**
     * OBLIQUE_RIGHT (↘)
     */
    public static final int OBLIQUE_RIGHT = 1 << 4;
    /**
     * OBLIQUE_LEFT (↙)
     */
    public static final int OBLIQUE_LEFT = 1 << 5;

    /**
     * paint
     *
     * @param g2 Graphics2D
     * @param rect Rectangle
     * @param direction int
     * @param color1 Color
     * @param color2 Color
     */
    public static void paint(Graphics2D g2, Rectangle rect, int direction, Color color1, Color color2) {
        // A combined value such as HORIZONTAL | VERTICAL (6) matches no case and throws
        // UnsupportedOperationException, as does 0.
        switch (direction) {
            case HORIZONTAL: {
                paintHorizontal(g2, rect, color1, color2);
                break;
            }
            case VERTICAL: {
                paintVertical(g2, rect, color1, color2);
                break;
            }
            case OBLIQUE_RIGHT: {
                paintObliqueRight(g2, rect, color1, color2);
                break;
            }
            case OBLIQUE_LEFT: {
                paintObliqueLeft(g2, rect, color1, color2);
                break;
            }
            default : {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Past the end point the gradient stays color2.
     */
    public static void paintHorizontal(Graphics2D g2, Rectangle rect, Color color1, Color color2) {
        paint(g2, rect,
            new GradientPaint((float)rect.getX(), (float)rect.getY(),color1, (float)rect.getMaxX(), (float)rect.getY(), color2));
    }

    /**
     * Runs from the top edge in color1 to the bottom edge in color2; for y 10 and height 40 the
     * gradient goes from y 10 to y 50.
     */
    public static void paintVertical(Graphics2D g2, Rectangle rect, Color color1, Color color2) {
        paint(g2, rect,
            new GradientPaint((float)rect.getX(), (float)rect.getY(), color1, (float)rect.getX(), (float)rect.getMaxY(), color2));
    }
    
    /**
     * Runs from the top-left (x, y) in color1 to the bottom-right in color2.
     */
    public static void paintObliqueRight(Graphics2D g2, Rectangle rect, Color color1, Color color2) {
        paint(g2, rect,
            new GradientPaint((float)rect.getX(), (float)rect.getY(), color1, (float)rect.getMaxX(), (float)rect.getMaxY(), color2));
    }
    
    /**
     * Runs from the top-right in color1 to the bottom-left in color2.
     */
    public static void paintObliqueLeft(Graphics2D g2, Rectangle rect, Color color1, Color color2) {
        paint(g2, rect,
            new GradientPaint((float)rect.getMaxX(), (float)rect.getY(), color1, (float)rect.getX(), (float)rect.getMaxY(), color2));
    }
    
    protected static void paint(Graphics2D g2, Rectangle rect, GradientPaint gp) {
        // The paint stays set on g2 after the fill.
        g2.setPaint(gp);
        g2.fill(rect.getBounds2D());
    }
}
