/*
 * Makes every pixel whose full ARGB value, alpha included, equals the given color fully
 * transparent; all other pixels pass through unchanged.
 */
package jp.syretix.common.awt;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

public class TransparentFilter extends RGBImageFilter {
    private Color FRGB = null;

    public TransparentFilter(Color color) {
        super();
        // Matching ignores position, so the filter may run on an indexed image's palette instead
        // of on each pixel.
        this.canFilterIndexColorModel = true;
        this.FRGB = color;
    }
    
    public TransparentFilter(int color) {
        this(new Color(color, true));
    }
    
    protected Color getRGB() {
        return this.FRGB;
    }

    public int filterRGB(int x, int y, int color) {
        if (color == this.getRGB().getRGB()) {
            // clear the alpha channel to make the matching pixel transparent
            color &= 0x00ffffff;
        }
        return color;
    }

}
