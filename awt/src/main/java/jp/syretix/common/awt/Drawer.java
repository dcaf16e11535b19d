package jp.syretix.common.awt;

import java.awt.Component;

/**
 * Thread that calls repaint on the component every sleepTime milliseconds (30 by default) while
 * the component is visible. With BufferCanvas or BufferFrame, that draws a whole frame on this
 * thread.
 */
public class Drawer extends Thread {
    private long FSleepTime = 30;
    // 描写するコンポーネント（キャンバス）
    private Component FComponent = null;

    /**
     * constructor
     *
     * @param component Component
     */
    public Drawer(Component component) {
        // Priority 4 is one below Thread.NORM_PRIORITY.
        this(component, 4);
    }
    
    /**
     * constructor
     *
     * @param component Component
     * @param priority int
     */
    public Drawer(Component component, int priority) {
        super(component.getClass().getName());
        this.FComponent = component;
        this.setPriority(priority);
    }

    /**
     * setter of SleepTime
     *
     * @param sleepTime long
     */
    public void setSleepTime(long sleepTime) {
        this.FSleepTime = sleepTime;
    }

    /**
     * getter of SleepTime
     *
     * @return long
     */
    public long getSleepTime() {
        return this.FSleepTime;
    }
    
    /**
     * getter of Component
     *
     * @return Component
     */
    public Component getComponent() {
        return this.FComponent;
    }
    
    public void run() {
        // The loop runs until the thread is interrupted.
        while (!this.isInterrupted()) {
            if (this.getComponent().isVisible()) {
                this.FComponent.repaint();
            }
            try {
                Thread.sleep(this.getSleepTime());
            } catch (Exception e) {
                this.interrupt();
            }
        }
    }

}
