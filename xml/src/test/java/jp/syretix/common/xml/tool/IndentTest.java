/*
 * Runs Indent.main twice and then RemoveIndent.main on one file, each time in place, and checks
 * the file after every step.
 */
package jp.syretix.common.xml.tool;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IndentTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>";

	@Test
	public void indentThenRemoveIndentInPlace() throws Exception {
		File file = temp.newFile("f.xml");
		Files.writeString(file.toPath(), "<a>\n  <b>x</b><c><![CDATA[  ]]></c></a>");
		Indent.main(new String[] {file.getPath()});
		// The newline and spaces before <b> become a tab, a blank line is expected before <c>, and
		// the spaces inside CDATA are kept.
		assertEquals(HEAD + "<a>\n\t<b>x</b>\n\n\t<c><![CDATA[  ]]></c>\n</a>", Files.readString(file.toPath()));
		// Running it again gives the same result: the old indent is stripped first.
		Indent.main(new String[] {file.getPath()});
		assertEquals(HEAD + "<a>\n\t<b>x</b>\n\n\t<c><![CDATA[  ]]></c>\n</a>", Files.readString(file.toPath()));
		RemoveIndent.main(new String[] {file.getPath()});
		// Removing the indent strips every newline and tab between elements but keeps the CDATA
		// spaces.
		assertEquals(HEAD + "<a><b>x</b><c><![CDATA[  ]]></c></a>", Files.readString(file.toPath()));
	}
}
