/*
 * Runs ConsoleMain in the same JVM with System.out and System.err both sent to one buffer, then
 * checks the return codes and the printed text for -version, -H, an unknown switch and the -o
 * output-file option. perform puts the real streams back in a finally block, and the @After method
 * does it again, so a failed assertion still leaves the console restored.
 */
package jp.syretix.framework.katana.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConsoleMainTest {

	/**
	 * Assertions trim() the output before comparing, so the trailing line separator does not
	 * matter.
	 */
	private static final String DESCRIPTION = "Katana Console Example/1.0_1 Copyright (c) syretix";

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Captured when the test object is built, before any redirection, so restore can put the real
	 * streams back.
	 */
	private final PrintStream out = System.out;
	private final PrintStream err = System.err;
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	@After
	public void restore() {
		System.setOut(out);
		System.setErr(err);
	}

	private int perform(String... args) {
		// The buffer is cleared before each run, so each assertion sees only that run's output.
		buffer.reset();
		// Autoflush makes each println reach the buffer before toString reads it.
		PrintStream capture = new PrintStream(buffer, true);
		System.setOut(capture);
		System.setErr(capture);
		try {
			return new ConsoleMain(args).perform();
		} finally {
			restore();
		}
	}

	@Test
	public void versionHelpAndUnknownArguments() {
		assertEquals(0, perform("-version"));
		assertEquals(DESCRIPTION, buffer.toString().trim());

		// The expected help lines list -help, -h and -? as aliases, yet the assertion expects -H
		// to succeed as well.
		assertEquals(0, perform("-H"));
		String help = buffer.toString();
		assertTrue(help, help.startsWith(DESCRIPTION));
		assertTrue(help, help.contains("-help,-h,-? [option] Prints this help"));
		assertTrue(help, help.contains("-output,-o filename [option] Writes the output to the file"));

		// An unknown switch returns -1 and prints the exception name followed by the usage text.
		assertEquals(-1, perform("-bogus"));
		String error = buffer.toString();
		assertTrue(error, error.contains("NotParamException: -bogus"));
		assertTrue(error, error.contains("-version,-v [option] Prints the version"));
	}

	@Test
	public void outputFileParameterWritesTheDescription() throws Exception {
		File file = new File(temp.getRoot(), "out.txt");
		assertEquals(0, perform("-o", file.getPath()));
		assertEquals(DESCRIPTION, new String(Files.readAllBytes(file.toPath())).trim());
		// With -o the description goes only to the file and not to the captured console.
		assertTrue(!buffer.toString().contains(DESCRIPTION));

		// -o without a filename returns -1 and reports ValidParamException.
		assertEquals(-1, perform("-o"));
		assertTrue(buffer.toString().contains("ValidParamException"));
	}
}
