/*
 * Checks that SortArrayList sorts its current elements when a comparator is set, and that insert
 * positions equal to the size append.
 */
package jp.syretix.common.collection;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class SortArrayListTest
{
    @Test
    public void comparatorSortsTheLiveElements()
    {
        SortArrayList list = new SortArrayList(10);
        list.addAll(Arrays.asList(new Object[] {"c", "a", "b"}));
        // Setting the comparator reorders the existing elements at once, giving c, b, a.
        list.setComparator(Collections.reverseOrder());
        assertEquals(Arrays.asList(new Object[] {"c", "b", "a"}), list);
        // sort(null) is only checked to keep all three elements.
        list.sort(null);
        assertEquals(3, list.size());
        list.remove(0);
        // After remove(0) drops "c", clearing the comparator leaves the current order b, a.
        list.setComparator(null);
        assertEquals(Arrays.asList(new Object[] {"b", "a"}), list);
    }

    @Test
    public void addAtTheSizeAppends()
    {
        SortArrayList list = new SortArrayList(1);
        list.add(0, "a");
        list.addAll(1, Arrays.asList(new Object[] {"b", "c"}));
        // Each index equals the current size (0, 1, 3), so every insert appends. The list grows
        // past its initial capacity of 1.
        list.add(3, "d");
        assertEquals(Arrays.asList(new Object[] {"a", "b", "c", "d"}), list);
    }
}
