/*
 * Base for array-backed lists that keep an optional comparator: it stores the comparator, re-sorts
 * as soon as one is set, and leaves storage, trimToSize and the actual sort(Comparator) to
 * subclasses such as SortArrayList. Its rangeCheck relies on the subclass's size().
 */
package jp.syretix.common.collection;

import java.util.AbstractList;
import java.util.Comparator;

public abstract class AbstractSortArrayList extends AbstractList implements ISort
{

    public AbstractSortArrayList()
    {
        this(null);
    }

    public AbstractSortArrayList(Comparator AComparator)
    {
        FComparator = AComparator;
    }

    public void setComparator(Comparator AComparator)
    {
        FComparator = AComparator;
        // Sorting happens at once, so a new comparator reorders the existing elements; setting
        // null leaves the current order unchanged because sort() then does nothing.
        sort();
    }

    public Comparator getComparator()
    {
        return FComparator;
    }

    protected void rangeCheck(int AIndex)
    {
        // Valid indexes run from 0 to size() - 1; an empty list rejects every index.
        if(AIndex >= size() || AIndex < 0)
            throw new IndexOutOfBoundsException("Index: " + AIndex + ", Size: " + size());
    }

    public abstract void trimToSize();

    public abstract void sort(Comparator AComparator);

    public void sort()
    {
        if(getComparator() != null)
            sort(getComparator());
    }

    private Comparator FComparator;
}
