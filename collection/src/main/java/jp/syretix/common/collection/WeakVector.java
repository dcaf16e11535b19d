/*
 * List that stores each element inside a WeakReference, so an element nothing else refers to may
 * be cleared by the garbage collector and then read back as null, while the size stays the same.
 * Live slots are wraObjects[0..iSize) and spare slots are null. Capacity grows by about half
 * through ensureCapacity. Serialisation writes the current referent of each slot, and readObject
 * wraps each one in a new weak reference.
 */
package jp.syretix.common.collection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;

public class WeakVector extends AbstractList
        implements RandomAccess, Cloneable, Serializable
{
    public WeakVector()
    {
        this(10);
    }

    public WeakVector(Collection ACollection)
    {
        this(ACollection.size());
        addAll(ACollection);
    }

    public WeakVector(int AInitialCapacity)
    {
        if(AInitialCapacity < 0)
            throw new IllegalArgumentException("Illegal Capacity: " + AInitialCapacity);
        // A capacity of zero is allowed; the first add then grows the array to one slot, since
        // 0*3/2 + 1 is 1.
        wraObjects = new WeakReference[AInitialCapacity];
    }

    public int size()
    {
        return iSize;
    }

    public boolean isEmpty()
    {
        return iSize == 0;
    }

    public boolean contains(Object AObject)
    {
        return indexOf(AObject) >= 0;
    }

    public int indexOf(Object AObject)
    {
        if(AObject == null)
        {
            // A null argument matches only a slot with no WeakReference object at all.
            for(int i = 0; i < iSize; i++)
                if(wraObjects[i] == null)
                    return i;

        } else
        {
            // Compares against the current referent, so an element already cleared by the
            // collector is no longer found.
            for(int i = 0; i < iSize; i++)
                if(AObject.equals(wraObjects[i].get()))
                    return i;

        }
        return -1;
    }

    public int lastIndexOf(Object AObject)
    {
        if(AObject == null)
        {
            for(int i = iSize - 1; i >= 0; i--)
                if(wraObjects[i] == null)
                    return i;

        } else
        {
            for(int i = iSize - 1; i >= 0; i--)
                if(AObject.equals(wraObjects[i].get()))
                    return i;

        }
        return -1;
    }

    public Object clone()
    {
        try
        {
            WeakVector AWeakVector = (WeakVector)super.clone();
            // Array clone is shallow: the copy shares the same WeakReference objects, so both
            // lists see the same referents cleared. The copy also starts with a fresh modification
            // count.
            AWeakVector.wraObjects = (WeakReference[])wraObjects.clone();
            AWeakVector.iSize = iSize;
            AWeakVector.modCount = 0;
            return AWeakVector;
        }
        catch(CloneNotSupportedException AException)
        {
            throw new InternalError();
        }
    }

    public Object[] toArray()
    {
        Object AObjects[] = new Object[iSize];
        for(int i = 0; i < AObjects.length; i++)
            AObjects[i] = wraObjects[i].get();

        return AObjects;
    }

    public Object[] toArray(Object AObjects[])
    {
        if(AObjects.length < iSize)
            AObjects = (Object[])Array.newInstance(AObjects.getClass().getComponentType(), iSize);
        for(int i = 0; i < iSize; i++)
            AObjects[i] = wraObjects[i].get();

        if(AObjects.length > iSize)
            AObjects[iSize] = null;
        return AObjects;
    }

    public Object get(int AIndex)
    {
        rangeCheck(AIndex);
        // A null slot and a cleared reference both yield null.
        return wraObjects[AIndex] == null ? null : wraObjects[AIndex].get();
    }

    public Object set(int AIndex, Object AElement)
    {
        rangeCheck(AIndex);
        Object AObject = get(AIndex);
        // The old value is read before the slot is replaced so that it can be returned.
        wraObjects[AIndex] = new WeakReference(AElement);
        return AObject;
    }

    public boolean add(Object AElement)
    {
        ensureCapacity(iSize + 1);
        wraObjects[iSize++] = new WeakReference(AElement);
        return true;
    }

    public void add(int AIndex, Object AElement)
    {
        if(AIndex > iSize || AIndex < 0)
            throw new IndexOutOfBoundsException("Index: " + AIndex + ", Size: " + iSize);
        ensureCapacity(iSize + 1);
        // Shifts the tail one slot right to open AIndex; an index equal to iSize appends with
        // nothing moved.
        System.arraycopy(wraObjects, AIndex, wraObjects, AIndex + 1, iSize - AIndex);
        wraObjects[AIndex] = new WeakReference(AElement);
        iSize++;
    }

    public Object remove(int AIndex)
    {
        rangeCheck(AIndex);
        modCount++;
        // Fetched before the shift, so the result is the removed element, or null if it was
        // already cleared.
        Object AObject = get(AIndex);
        int ANumMoved = iSize - AIndex - 1;
        if(ANumMoved > 0)
            System.arraycopy(wraObjects, AIndex + 1, wraObjects, AIndex, ANumMoved);
        // Nulls the old last slot, which the shift left duplicated.
        wraObjects[--iSize] = null;
        return AObject;
    }

    public boolean addAll(Collection ACollection)
    {
        modCount++;
        int ALength = ACollection.size();
        ensureCapacity(iSize + ALength);
        Iterator IIterator = ACollection.iterator();
        for(int i = 0; i < ALength; i++)
            wraObjects[iSize++] = new WeakReference(IIterator.next());

        return ALength != 0;
    }

    public boolean addAll(int AIndex, Collection ACollection)
    {
        if(AIndex > iSize || AIndex < 0)
            throw new IndexOutOfBoundsException("Index: " + AIndex + ", Size: " + iSize);
        int ALength = ACollection.size();
        ensureCapacity(iSize + ALength);
        // For size 4, index 1 and 2 new elements, the three elements at 1..3 move to 3..5.
        int ANumMoved = iSize - AIndex;
        if(ANumMoved > 0)
            System.arraycopy(wraObjects, AIndex, wraObjects, AIndex + ALength, ANumMoved);
        Iterator IIterator = ACollection.iterator();
        for(int i = 0; i < ALength; i++)
            wraObjects[AIndex++] = new WeakReference(IIterator.next());

        iSize += ALength;
        return ALength != 0;
    }

    protected void removeRange(int AFromIndex, int AToIndex)
    {
        modCount++;
        int ANumMoved = iSize - AToIndex;
        // For size 8, from 2 and to 5, slots 5..7 are copied down to 2..4, and the loop then nulls
        // 5..7, leaving size 5.
        System.arraycopy(wraObjects, AToIndex, wraObjects, AFromIndex, ANumMoved);
        int ANewIndex = iSize - (AToIndex - AFromIndex);
        while(iSize != ANewIndex)
            wraObjects[--iSize] = null;
    }

    protected void rangeCheck(int AIndex)
    {
        if(AIndex >= iSize || AIndex < 0)
            throw new IndexOutOfBoundsException("Index: " + AIndex + ", Size: " + iSize);
    }

    public void trimToSize()
    {
        modCount++;
        int AOldCapacity = wraObjects.length;
        // Shrinks the array to exactly iSize slots; an array already that long is kept.
        if(iSize < AOldCapacity)
        {
            WeakReference AWeakReference[] = wraObjects;
            wraObjects = new WeakReference[iSize];
            System.arraycopy(AWeakReference, 0, wraObjects, 0, iSize);
        }
    }

    public void ensureCapacity(int AMinCapacity)
    {
        modCount++;
        int AOldCapacity = wraObjects.length;
        if(AMinCapacity > AOldCapacity)
        {
            WeakReference AWeakReference[] = wraObjects;
            // Capacity 10 grows to 16; if the request is larger, for example 25, it is used
            // instead.
            int ANewCapacity = (AOldCapacity*3)/2 + 1;
            if(ANewCapacity < AMinCapacity)
                ANewCapacity = AMinCapacity;
            wraObjects = new WeakReference[ANewCapacity];
            System.arraycopy(AWeakReference, 0, wraObjects, 0, iSize);
        }
    }

    public void clear()
    {
        modCount++;
        for(int i = 0; i < iSize; i++)
            wraObjects[i] = null;

        iSize = 0;
    }

    private synchronized void writeObject(ObjectOutputStream AStream)throws IOException
    {
        AStream.defaultWriteObject();
        // The referents written here may be null for entries the collector has cleared.
        AStream.writeInt(iSize);
        for(int i = 0; i < iSize; i++)
            AStream.writeObject(wraObjects[i].get());

    }

    private synchronized void readObject(ObjectInputStream AStream)throws IOException, ClassNotFoundException
    {
        AStream.defaultReadObject();
        // iSize comes back through defaultReadObject; this count sizes an array with no spare
        // capacity.
        int AObjCount = AStream.readInt();
        wraObjects = new WeakReference[AObjCount];
        for(int i = 0; i < AObjCount; i++)
            wraObjects[i] = new WeakReference(AStream.readObject());

    }

    static void test(WeakVector AWeakVector)
    {
        // Each Integer is reachable only through the list's weak reference once add returns, so
        // any of them may later read back as null.
        for(int i = 0; i < 10; i++)
            AWeakVector.add(new Integer(i));

    }

    /**
     * Not transient, so default serialisation stores it as well as the explicit count.
     */
    int iSize = 0;
    /**
     * Transient because writeObject stores the referents rather than the WeakReference objects,
     * which are not serialisable.
     */
    transient WeakReference wraObjects[] = null;
}
