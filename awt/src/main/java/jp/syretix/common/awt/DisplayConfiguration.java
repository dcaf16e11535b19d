/*
 * Holds a screen choice made from the local graphics environment: a device, one of its
 * configurations and an optional display mode. cleanup is called by the constructor, init and
 * destory, and returns to the default screen device, its default configuration and no mode.
 * setDevice also drops the configuration and the mode.
 */
package jp.syretix.common.awt;

import java.awt.DisplayMode;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

public class DisplayConfiguration {
    private GraphicsEnvironment FEnvironment = null;
    private GraphicsDevice FDevice = null;
    private GraphicsConfiguration FConfiguration = null;
    private DisplayMode FDisplayMode = null;

    /**
     * constructor
     *
     */
    public DisplayConfiguration() {
        super();

        this.cleanup();
    }

    public void init() {
        this.cleanup();
    }
    
    /**
     * Picks the default screen device again and clears the display mode. init and destory do the
     * same.
     */
    public void cleanup() {
        this.FEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
        this.FDevice = this.getEnvironment().getDefaultScreenDevice();
        this.FConfiguration = this.getDevice().getDefaultConfiguration();
        this.FDisplayMode = null;
    }
    
    public void destory() {
        this.cleanup();
    }
    
    public GraphicsEnvironment getEnvironment() {
        return this.FEnvironment;
    }

    public void setDevice(GraphicsDevice device) {
        this.FDevice = device;
        // The configuration is taken from the new device, so a configuration set earlier is
        // dropped.
        this.FConfiguration = this.getDevice().getDefaultConfiguration();
        this.FDisplayMode = null;
    }

    public GraphicsDevice getDevice() {
        return this.FDevice;
    }

    public void setConfiguration(GraphicsConfiguration cfg) {
        this.FConfiguration = cfg;
    }

    public GraphicsConfiguration getConfiguration() {
        return this.FConfiguration;
    }

    /**
     * -1 clears the mode, and an index past the end of the device's mode list falls back to the
     * device's current mode; with 3 modes, index 1 picks the second one and index 5 picks the
     * current one.
     */
    public void setDisplayMode(int idx) {
        if (idx == -1) {
            this.setDisplayMode(null);
        } else if (idx < this.getDevice().getDisplayModes().length) {
            this.setDisplayMode(this.getDevice().getDisplayModes()[idx]);
        } else {
            this.setDisplayMode(this.getDevice().getDisplayMode());
        }
    }
    
    public void setDisplayMode(DisplayMode mode) {
        this.FDisplayMode = mode;
    }
    
    public DisplayMode getDisplayMode() {
        return this.FDisplayMode;
    }
}
