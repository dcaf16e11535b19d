package jp.syretix.framework.katana;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainTest {

	@Test(timeout = 10000)
	public void exitBeforeExecuteWaitsEndsIt() {
		AbstractMain main = new AbstractMain(new String[0]) {
			protected void initUI() {
				exit(3);
			}
		};
		assertEquals(3, main.perform());
	}
}
