package jp.syretix.common.collection;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class VectorTest
{
    @Test
    public void compressVectorSurvivesSerialization() throws Exception
    {
        CompressVector vector = new CompressVector(Arrays.asList(new Object[] {"a", "b"}));
        vector.add(1, "x");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(vector);
        out.close();
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(Arrays.asList(new Object[] {"a", "x", "b"}), copy);
    }

    @Test
    public void weakAndSortVectors()
    {
        String kept = new String("kept");
        WeakVector weak = new WeakVector();
        weak.add(kept);
        weak.add(0, "first");
        assertEquals(2, weak.size());
        assertEquals(1, weak.indexOf("kept"));
        assertEquals("first", weak.remove(0));
        assertEquals(Arrays.asList(new Object[] {kept}), Arrays.asList(weak.toArray()));

        SortVector sort = new SortVector(Arrays.asList(new Object[] {"b", "c", "a"}));
        sort.setComparator(Collections.reverseOrder());
        assertEquals(Arrays.asList(new Object[] {"c", "b", "a"}), sort);
    }
}
