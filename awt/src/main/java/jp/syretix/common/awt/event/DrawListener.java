/*
 * Listener interface whose single callback, draw, receives a Graphics2D and an int.
 */
package jp.syretix.common.awt.event;

import java.awt.Graphics2D;
import java.util.EventListener;

public interface DrawListener
    extends EventListener {

    public void draw(Graphics2D pGraphic, int pIn);

}
