package jp.syretix.common.awt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.io.IOException;

public class ImageUtil {
    
    /**
     * createImage
     *
     * @param toolkit Toolkit
     * @param producer ImageProducer
     * @param transpColor Color
     * @return Image
     * @throws IOException
     */
    public static Image createImage(Toolkit toolkit, ImageProducer producer, Color transpColor) throws IOException {
        // Only pixels equal to transpColor's full ARGB value become transparent.
        return toolkit.createImage(new FilteredImageSource(producer, new TransparentFilter(transpColor.getRGB())));
    }

    /**
     * draw
     *
     * @param g2 Graphics
     * @param image Image
     * @param screenX int
     * @param screenY int
     * @param frameX int
     * @param frameY int
     * @param frameWidth int
     * @param frameHeight int
     * @param frameIndex int
     */
    public static void draw(Graphics g2, Image image, int screenX, int screenY, int frameX, int frameY, int frameWidth, int frameHeight, int frameIndex) {
        // Frames sit side by side in one horizontal strip, and frameX, frameY is the top-left of
        // frame 0. For example, width 32, frameX 0 and index 3 draw source x 96 to 128.
        draw(g2, image, 
            screenX, screenY,
            screenX + frameWidth, screenY + frameHeight,
            frameX, frameY,
            frameX + frameWidth, frameY + frameHeight,
            frameIndex);
    }

    /**
     * draw
     *
     * @param g2 Graphics
     * @param image Image
     * @param screenX1 int
     * @param screenY1 int
     * @param screenX2 int
     * @param screenY2 int
     * @param frameX1 int
     * @param frameY1 int
     * @param frameX2 int
     * @param frameY2 int
     * @param frameIndex int
     */
    public static void draw(Graphics g2, Image image, int screenX1, int screenY1, int screenX2, int screenY2, int frameX1, int frameY1, int frameX2, int frameY2, int frameIndex) {
        // Only the source x moves with frameIndex. drawImage scales when the screen rectangle
        // differs in size from the frame. The null observer gets no updates for an image that is
        // still loading.
        int frameWidth = frameX2 - frameX1;
        g2.drawImage(image, 
            screenX1, screenY1, screenX2, screenY2,
            frameX1 + frameWidth * frameIndex, frameY1,
            frameX1 + frameWidth * (frameIndex + 1), frameY2, null);
    }

}
