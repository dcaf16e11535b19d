/*
 * Checks EqualsWeakReference, which compares by its referent, and ReflectUtil, which looks up and
 * calls methods and constructors and gives null instead of throwing when a lookup or a call fails.
 */
package jp.syretix.common.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.HashSet;

import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.common.lang.reflect.ReflectUtil;

import org.junit.Test;

public class LangTest {

	@Test
	public void weakReferenceEqualsByItsReferent() {
		// new String makes the referent a distinct object, so the matches below show equality by
		// equals, not by identity.
		EqualsWeakReference ref = new EqualsWeakReference(new String("key"));
		assertTrue(ref.equals("key"));
		assertFalse(ref.equals("other"));
		assertFalse(ref.equals(null));
		assertTrue(new EqualsWeakReference(null).equals(null));
		HashSet set = new HashSet();
		set.add(new EqualsWeakReference("key"));
		// A separate wrapper around an equal string is found in the set, so hashCode agrees with
		// equals.
		assertTrue(set.contains(new EqualsWeakReference("key")));
	}

	@Test
	public void reflectionFindsAndInvokesOrGivesNull() {
		Method concat = ReflectUtil.getMethod(String.class, "concat", new Class[] {String.class});
		assertEquals("ab", ReflectUtil.invokeMethod(concat, "a", new Object[] {"b"}));
		assertEquals(Integer.valueOf(3), ReflectUtil.invokeMethod(ReflectUtil.getMethod(String.class, "length", null), "abc", null));
		assertNull(ReflectUtil.getMethod(String.class, "missing", null));
		// An Integer argument does not fit concat(String), and the call gives null rather than an
		// exception.
		assertNull(ReflectUtil.invokeMethod(concat, "a", new Object[] {Integer.valueOf(1)}));
		assertEquals("x", ReflectUtil.invokeConstructor(ReflectUtil.getConstructor(String.class, new Class[] {String.class}), new Object[] {"x"}));
	}
}
