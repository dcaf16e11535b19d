/*
 * Listener interface whose single callback, count, receives one int value.
 */
package jp.syretix.common.awt.event;

import java.util.EventListener;

public interface CounterListener
    extends EventListener {

    public void count(int pIn);

}
