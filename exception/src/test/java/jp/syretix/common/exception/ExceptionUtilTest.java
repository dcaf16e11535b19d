/*
 * Checks ExceptionUtil's cause-chain helpers and that unsupportedOperation names the calling
 * method in its message.
 */
package jp.syretix.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ExceptionUtilTest {

	@Test
	public void causeChainIsFollowed() {
		Throwable root = new IllegalStateException("root");
		Throwable top = new RuntimeException(new RuntimeException(root));
		// The count includes the top throwable itself, which makes three here, and null counts as
		// 0.
		assertEquals(3, ExceptionUtil.countCause(top));
		assertEquals(0, ExceptionUtil.countCause(null));
		// getCause follows the chain down to the deepest cause.
		assertSame(root, ExceptionUtil.getCause(top.getCause()));
	}

	@Test
	public void unsupportedOperationNamesItsCaller() {
		assertEquals("unsupportedOperationNamesItsCaller", ExceptionUtil.unsupportedOperation().getMessage());
	}
}
