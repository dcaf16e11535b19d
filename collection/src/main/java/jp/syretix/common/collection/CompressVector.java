/*
 * List whose operations are each forwarded to one transient Vector held in FVector. Serialisation
 * writes the default fields and then passes that Vector to ObjectUtil.writeCompressFor; readObject
 * restores it with ObjectUtil.readUncompressFrom, so the two helpers must stay matched. Subclasses
 * reach the Vector through getVector and may replace it, as CompressSortVector does with a
 * SortVector.
 */
package jp.syretix.common.collection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Vector;

import jp.syretix.common.util.ObjectUtil;

public class CompressVector extends AbstractList implements Serializable, List, Collection, Cloneable, RandomAccess
{
    public CompressVector()
    {
    }

    public CompressVector(Collection ACollection)
    {
        // FVector is already set by its field initializer before this constructor body runs, so
        // addAll has a list to fill.
        FVector.addAll(ACollection);
    }

    /**
     * The public methods go through this accessor rather than the field, so they act on whichever
     * Vector a subclass installed.
     */
    protected Vector getVector()
    {
        return FVector;
    }

    private void writeObject(ObjectOutputStream stream)throws IOException
    {
        stream.defaultWriteObject();
        ObjectUtil.writeCompressFor(stream, getVector());
    }

    private void readObject(ObjectInputStream stream)throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
        // The field is transient and its initializer does not run on deserialisation, so without
        // this assignment the list would be null.
        FVector = (Vector)ObjectUtil.readUncompressFrom(stream);
    }

    public void trimToSize()
    {
        getVector().trimToSize();
    }

    protected Object clone()throws CloneNotSupportedException
    {
        CompressVector ACompressVector = new CompressVector();
        // Vector.clone copies the element array but not the elements, so the clone shares element
        // objects with this list.
        ACompressVector.FVector = (Vector)getVector().clone();
        return ACompressVector;
    }

    public boolean isEmpty()
    {
        return getVector().isEmpty();
    }

    public Object[] toArray()
    {
        return getVector().toArray();
    }

    public int size()
    {
        return getVector().size();
    }

    public boolean containsAll(Collection c)
    {
        return getVector().containsAll(c);
    }

    public boolean addAll(Collection c)
    {
        return getVector().addAll(c);
    }

    public boolean remove(Object o)
    {
        return getVector().remove(o);
    }

    public Object[] toArray(Object a[])
    {
        return getVector().toArray(a);
    }

    public boolean removeAll(Collection c)
    {
        return getVector().removeAll(c);
    }

    public boolean retainAll(Collection c)
    {
        return getVector().retainAll(c);
    }

    public boolean contains(Object o)
    {
        return getVector().contains(o);
    }

    public Object remove(int index)
    {
        return getVector().remove(index);
    }

    public void add(int index, Object element)
    {
        getVector().add(index, element);
    }

    public Object get(int index)
    {
        return getVector().get(index);
    }

    public Object set(int index, Object obj)
    {
        return getVector().set(index, obj);
    }

    /**
     * Transient because its content is written by writeObject rather than by default
     * serialisation.
     */
    transient Vector FVector = new Vector();
}
