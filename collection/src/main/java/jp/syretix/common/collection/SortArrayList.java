/*
 * Growable Object-array list with the optional comparator from AbstractSortArrayList. Elements
 * live in FObjects[0..FSize); slots past FSize are spare capacity, nulled again on remove and
 * clear. Inserts call ensureCapacity first, which grows the array by about half; sort trims the
 * array to the size so Arrays.sort sees only live elements. Both fields are transient, so
 * writeObject and readObject store the count and each live element themselves.
 */
package jp.syretix.common.collection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class SortArrayList extends AbstractSortArrayList
        implements Cloneable, Serializable
{
    public SortArrayList()
    {
        // The default capacity is ten slots.
        this(10);
    }

    public SortArrayList(Collection ACollection)
    {
        this(ACollection.size());
        // The array was sized to the collection, so toArray fills it in place and its length
        // becomes the size.
        ACollection.toArray(FObjects);
        FSize = FObjects.length;
    }

    public SortArrayList(int AInitialCapacity)
    {
        FObjects = new Object[AInitialCapacity];
    }

    public int size()
    {
        return FSize;
    }

    public boolean isEmpty()
    {
        return FSize == 0;
    }

    public Object get(int AIndex)
    {
        rangeCheck(AIndex);
        return FObjects[AIndex];
    }

    public Object clone()throws CloneNotSupportedException
    {
        SortArrayList AObject = (SortArrayList)super.clone();
        AObject.FSize = size();
        // A fresh array of exactly size() slots keeps the clone from sharing storage with this
        // list; the elements themselves are shared.
        AObject.FObjects = new Object[size()];
        System.arraycopy(FObjects, 0, AObject.FObjects, 0, size());
        return AObject;
    }

    public Object[] toArray()
    {
        Object AObjects[] = new Object[size()];
        System.arraycopy(FObjects, 0, AObjects, 0, size());
        return AObjects;
    }

    public Object[] toArray(Object AObjects[])
    {
        if(AObjects.length < size())
            AObjects = (Object[])Array.newInstance(AObjects.getClass().getComponentType(), size());
        System.arraycopy(FObjects, 0, AObjects, 0, size());
        // When the caller's array is longer, the slot after the last element is set to null as an
        // end marker.
        if(AObjects.length > size())
            AObjects[size()] = null;
        return AObjects;
    }

    public void clear()
    {
        FSize = 0;
        // Clears the whole array, not only the first FSize slots, so no stale references remain.
        for(int i = 0; i < FObjects.length; i++)
            FObjects[i] = null;

    }

    public Object set(int AIndex, Object AElement)
    {
        rangeCheck(AIndex);
        Object AResult = FObjects[AIndex];
        FObjects[AIndex] = AElement;
        return AResult;
    }

    public boolean add(Object AElement)
    {
        ensureCapacity(size() + 1);
        FObjects[FSize++] = AElement;
        return true;
    }

    public void add(int AIndex, Object AElement)
    {
        // An index equal to the size appends.
        if(AIndex != FSize)
            rangeCheck(AIndex);
        ensureCapacity(size() + 1);
        // Shifts the tail one slot right; for size 3 and index 1, the elements at 1 and 2 move to
        // 2 and 3.
        System.arraycopy(FObjects, AIndex, FObjects, AIndex + 1, size() - AIndex);
        FObjects[AIndex] = AElement;
        FSize++;
    }

    public boolean addAll(Collection ACollection)
    {
        // Capacity is reserved once for the whole collection, and the loop relies on size()
        // matching the number of elements the iterator yields.
        modCount++;
        int ALength = ACollection.size();
        ensureCapacity(size() + ALength);
        Iterator IIterator = ACollection.iterator();
        for(int i = 0; i < ALength; i++)
            FObjects[FSize++] = IIterator.next();

        return ALength != 0;
    }

    public boolean addAll(int AIndex, Collection ACollection)
    {
        // An index equal to the size appends.
        if(AIndex != FSize)
            rangeCheck(AIndex);
        int ALength = ACollection.size();
        ensureCapacity(size() + ALength);
        // Counts the elements after the insertion point, which move ALength slots right; for size
        // 5, index 2 and 3 new elements, slots 2..4 move to 5..7.
        int ANumMoved = FSize - AIndex;
        if(ANumMoved > 0)
            System.arraycopy(FObjects, AIndex, FObjects, AIndex + ALength, ANumMoved);
        Iterator IIterator = ACollection.iterator();
        for(int i = 0; i < ALength; i++)
            FObjects[AIndex++] = IIterator.next();

        FSize += ALength;
        return ALength != 0;
    }

    public Object remove(int AIndex)
    {
        rangeCheck(AIndex);
        Object AResult = FObjects[AIndex];
        int ANumMoved = size() - AIndex - 1;
        if(ANumMoved > 0)
            System.arraycopy(FObjects, AIndex + 1, FObjects, AIndex, ANumMoved);
        // Nulls the vacated last slot so spare capacity holds no reference to the removed element.
        FObjects[--FSize] = null;
        return AResult;
    }

    public void ensureCapacity(int AMinCapacity)
    {
        int AColCapacity = FObjects.length;
        int ASize = size();
        if(AMinCapacity > AColCapacity)
        {
            Object AOldColArray[] = FObjects;
            // Capacity 10 becomes 16; if that is still below the request, for example 20, the
            // request is used instead.
            int ANewCapacity = (AColCapacity*3)/2 + 1;
            if(ANewCapacity < AMinCapacity)
                ANewCapacity = AMinCapacity;
            FObjects = new Object[ANewCapacity];
            // Only the first size() slots are copied; the rest of the new array stays null.
            System.arraycopy(AOldColArray, 0, FObjects, 0, ASize);
        }
    }

    public void trimToSize()
    {
        int AColCapacity = FObjects.length;
        int ASize = size();
        if(ASize < AColCapacity)
        {
            Object AOldColArray[] = FObjects;
            FObjects = new Object[ASize];
            System.arraycopy(AOldColArray, 0, FObjects, 0, ASize);
        }
    }

    public void sort(Comparator AComparator)
    {
        if(AComparator != null)
        {
            // Trimming makes the array length equal to the size, so Arrays.sort never passes null
            // spare slots to the comparator; a null comparator leaves the list untouched.
            trimToSize();
            Arrays.sort(FObjects, AComparator);
        }
    }

    private synchronized void writeObject(ObjectOutputStream AStream)throws IOException
    {
        AStream.defaultWriteObject();
        // The count is written explicitly because FSize is transient.
        AStream.writeInt(FSize);
        for(int i = 0; i < FSize; i++)
            AStream.writeObject(FObjects[i]);

    }

    private synchronized void readObject(ObjectInputStream AStream)throws IOException, ClassNotFoundException
    {
        AStream.defaultReadObject();
        int ASize = AStream.readInt();
        // The array is rebuilt with exactly the stored count, so it has no spare capacity.
        FObjects = new Object[ASize];
        FSize = ASize;
        for(int i = 0; i < FSize; i++)
            FObjects[i] = AStream.readObject();

    }

    transient Object FObjects[];
    transient int FSize;
}
