/*
 * Checks three list types: CompressVector keeps its contents through serialization, clones of
 * SortArrayList and WeakVector stay independent, and WeakVector and SortVector behave as ordinary
 * lists.
 */
package jp.syretix.common.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class VectorTest
{
    /**
     * Writes the object to a byte array and reads it back, giving a deserialized copy.
     */
    private static Object serialized(Object AObject) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(AObject);
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void compressVectorSurvivesSerialization() throws Exception
    {
        CompressVector vector = new CompressVector(Arrays.asList(new Object[] {"a", "b"}));
        vector.add(1, "x");
        // Arrays.asList equality accepts any List with equal elements in order, so the copy is
        // compared as a list.
        assertEquals(Arrays.asList(new Object[] {"a", "x", "b"}), serialized(vector));
    }

    @Test
    public void copiesStandApartFromTheirOriginal() throws Exception
    {
        SortArrayList list = new SortArrayList(Arrays.asList(new Object[] {"a", "b"}));
        SortArrayList clone = (SortArrayList)list.clone();
        list.set(0, "z");
        // A set on the original leaves the clone unchanged.
        assertEquals(Arrays.asList(new Object[] {"a", "b"}), clone);
        Object copy = serialized(list);
        assertNotSame(list, copy);
        // The serialized copy is taken after the set, so it carries "z".
        assertEquals(Arrays.asList(new Object[] {"z", "b"}), copy);

        WeakVector weak = new WeakVector(Arrays.asList(new Object[] {"a", "b"}));
        WeakVector weakClone = (WeakVector)weak.clone();
        weak.set(0, "z");
        weak.remove(1);
        // Neither the set nor the remove on the original reaches the clone.
        assertEquals(Arrays.asList(new Object[] {"a", "b"}), weakClone);
    }

    @Test
    public void weakAndSortVectors()
    {
        // The local variable holds a strong reference to this object, so the weak vector's element
        // stays reachable for the whole test.
        String kept = new String("kept");
        WeakVector weak = new WeakVector();
        weak.add(kept);
        weak.add(0, "first");
        assertEquals(2, weak.size());
        // kept is a different object from the literal "kept", so the expected index 1 means
        // indexOf matches by equals.
        assertEquals(1, weak.indexOf("kept"));
        assertEquals("first", weak.remove(0));
        assertEquals(Arrays.asList(new Object[] {kept}), Arrays.asList(weak.toArray()));

        SortVector sort = new SortVector(Arrays.asList(new Object[] {"b", "c", "a"}));
        // As in SortArrayList, setting a comparator re-sorts the existing elements.
        sort.setComparator(Collections.reverseOrder());
        assertEquals(Arrays.asList(new Object[] {"c", "b", "a"}), sort);
    }
}
