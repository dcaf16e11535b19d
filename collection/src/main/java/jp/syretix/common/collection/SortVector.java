/*
 * Vector that keeps an optional comparator; setComparator re-sorts at once, and sort orders the
 * Vector's own elementData array in place after trimming it.
 */
package jp.syretix.common.collection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Vector;

public class SortVector extends Vector
        implements ISort
{
    public SortVector()
    {
    }

    public SortVector(Comparator comparator)
    {
        FComparator = comparator;
    }

    public SortVector(Collection ACollection)
    {
        super(ACollection);
    }

    public SortVector(int initialCapacity)
    {
        super(initialCapacity);
    }

    public SortVector(int initialCapacity, int capacityIncrement)
    {
        super(initialCapacity, capacityIncrement);
    }

    public void setComparator(Comparator AComparator)
    {
        FComparator = AComparator;
        sort();
    }

    public Comparator getComparator()
    {
        return FComparator;
    }

    public void sort()
    {
        if(getComparator() != null)
            sort(getComparator());
    }

    public void sort(Comparator AComparator)
    {
        // trimToSize makes elementData exactly as long as the element count, so no null spare
        // slots reach the comparator; with a null comparator Arrays.sort uses natural ordering.
        trimToSize();
        Arrays.sort(elementData, AComparator);
    }

    private Comparator FComparator = null;
}
