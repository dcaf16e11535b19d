/*
 * Writes a build file that declares indent and removeindent as Ant tasks, runs its target, and
 * compares each output with the expected text. indent runs once on a single file and once over a
 * fileset, and removeindent then reads the fileset output, so the steps must run in that order.
 * Every output starts with the XML declaration in HEAD.
 */
package jp.syretix.common.xml.ant;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IndentTaskTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>";

	@Test
	public void tasksRunFromABuildFile() throws Exception {
		File dir = temp.getRoot();
		// The sub directory checks that relative paths below the fileset are kept under todir.
		new File(dir, "src/sub").mkdirs();
		Files.writeString(new File(dir, "src/a.xml").toPath(), "<a> <b/></a>");
		Files.writeString(new File(dir, "src/sub/c.xml").toPath(), "<c><d/></c>");
		File build = new File(dir, "build.xml");
		Files.writeString(build.toPath(), "<project default='all'>"
				+ "<taskdef name='indent' classname='jp.syretix.common.xml.ant.IndentTask'/>"
				+ "<taskdef name='removeindent' classname='jp.syretix.common.xml.ant.RemoveIndentTask'/>"
				+ "<target name='all'>"
				+ "<indent file='src/a.xml' tofile='one/a.xml'/>"
				+ "<indent todir='new/out'><fileset dir='src'/></indent>"
				+ "<removeindent todir='flat'><fileset dir='new/out'/></removeindent>"
				+ "</target></project>");
		Project project = new Project();
		project.init();
		// Relative paths in the build file resolve against the temporary folder.
		project.setBasedir(dir.getPath());
		ProjectHelper.configureProject(project, build);
		project.executeTarget("all");
		// One tab is added per nesting level, the original space before <b/> is dropped, and no
		// newline is added at the end.
		assertEquals(HEAD + "<a>\n\t<b/>\n</a>", Files.readString(new File(dir, "one/a.xml").toPath()));
		assertEquals(HEAD + "<c>\n\t<d/>\n</c>", Files.readString(new File(dir, "new/out/sub/c.xml").toPath()));
		// removeindent undoes the indent, and a.xml also loses the space it had in its source.
		assertEquals(HEAD + "<c><d/></c>", Files.readString(new File(dir, "flat/sub/c.xml").toPath()));
		assertEquals(HEAD + "<a><b/></a>", Files.readString(new File(dir, "flat/a.xml").toPath()));
	}
}
