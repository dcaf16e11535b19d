/*
 * Checks two things. An exit requested during initUI, before perform waits, still ends the run
 * with that status. Initializing a Swing main whose buffer frame has never been shown reports no
 * exception.
 */
package jp.syretix.framework.katana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import jp.syretix.framework.katana.swing.AbstractBufferFrame;
import jp.syretix.framework.katana.swing.AbstractSwingMain;
import jp.syretix.framework.katana.swing.ISwingFrame;

import org.junit.Test;

public class MainTest {

	/**
	 * The timeout fails the test instead of letting it hang if the early exit were not seen by
	 * perform.
	 */
	@Test(timeout = 10000)
	public void exitBeforeExecuteWaitsEndsIt() {
		AbstractMain main = new AbstractMain(new String[0]) {
			protected void initUI() {
				exit(3);
			}
		};
		assertEquals(3, main.perform());
	}

	@Test
	public void lookAndFeelIsUpdatedOnABufferFrameNotYetShown() throws Exception {
		final Exception[] reported = new Exception[1];
		AbstractSwingMain main = new AbstractSwingMain(new String[0]) {
			protected ISwingFrame newMainFrame() {
				return new AbstractBufferFrame(this) {
				};
			}

			// Overriding exception keeps whatever init reports, so the test can assert that
			// nothing was reported.
			public void exception(Exception ex) {
				reported[0] = ex;
			}
		};
		// init applies the look and feel through the update action before the frame is shown.
		main.init();
		// The frame is disposed before the assertion, so no window is left open by this test.
		main.getMainFrame().getJFrame().dispose();
		assertNull(reported[0]);
	}
}
