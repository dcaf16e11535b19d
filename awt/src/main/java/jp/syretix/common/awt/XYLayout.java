/*
 * Leaves components where they were placed. layoutContainer never moves a component; it only gives
 * one with zero width and height its preferred size at its current location. Constraints are
 * ignored and nothing is tracked, so the add, remove and invalidate methods do nothing.
 */
package jp.syretix.common.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.io.Serializable;

public class XYLayout implements LayoutManager2, Serializable {
    
    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }
    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Component comps[] = target.getComponents();
            for (int i = 0; i < comps.length; i++) {
                // Only a component with both dimensions at zero is resized; one 0 wide but 20 tall
                // keeps its size.
                if (comps[i].getSize().width == 0 && comps[i].getSize().height == 0) {
                    comps[i].setBounds(comps[i].getLocation().x, comps[i].getLocation().y, comps[i].getPreferredSize().width, comps[i].getPreferredSize().height);
                }
            }
        }
    }
    public void invalidateLayout(Container target) {
    } // Nothing for us to invalidate

    public void addLayoutComponent(String name, Component comp) {
    }
    public void addLayoutComponent(Component comp, Object constraints) {
    }
    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container target) {
        // The preferred size is the container's current size and does not depend on its
        // components.
        return target.getSize();
    }
    public Dimension minimumLayoutSize(Container target) {
        return new Dimension(0, 0);
    }
    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

}
