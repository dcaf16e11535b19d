/*
 * List that inherits all delegation from CompressVector but replaces the backing Vector with a
 * SortVector, then forwards the comparator and sort calls to it through a cast.
 */
package jp.syretix.common.collection;

import java.util.Collection;
import java.util.Comparator;

public class CompressSortVector extends CompressVector
{
    private Comparator FComparator = null;

    public CompressSortVector()
    {
        // Replaces the plain Vector made by the superclass field initializer; every cast to
        // SortVector below depends on this assignment.
        FVector = new SortVector();
    }

    public CompressSortVector(Collection ACollection)
    {
        this();
        FVector.addAll(ACollection);
    }

    public void setComparator(Comparator comparator)
    {
        ((SortVector)getVector()).setComparator(comparator);
    }

    public Comparator getComparator()
    {
        return ((SortVector)getVector()).getComparator();
    }

    public void sort()
    {
        ((SortVector)getVector()).sort();
    }

    public void sort(Comparator comparator)
    {
        ((SortVector)getVector()).sort(comparator);
    }
}
