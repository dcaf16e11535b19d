/*
 * Contract for collections that keep a comparator and can re-sort their elements by it or by one
 * passed in.
 */
package jp.syretix.common.collection;

import java.util.Comparator;

public interface ISort
{
    public abstract void setComparator(Comparator comparator);

    public abstract Comparator getComparator();

    public abstract void sort();

    public abstract void sort(Comparator comparator);
}
