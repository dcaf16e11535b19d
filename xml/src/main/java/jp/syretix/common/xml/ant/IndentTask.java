/*
 * Reformats XML files inside an Ant copy. The inherited Copy scanning fills fileCopyMap with
 * source-to-destination paths. doFileOperations then takes each pair, parses the source into a
 * DOM, drops whitespace-only text nodes, inserts fresh tab indentation and writes the tree to the
 * destination. Any parse, configuration, I/O or transform error aborts the build with a
 * BuildException. When empty directories are included, missing target directories are created
 * afterwards.
 */
package jp.syretix.common.xml.ant;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import jp.syretix.common.xml.TransformUtil;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Copy;
import org.apache.tools.ant.types.FilterSet;
import org.apache.tools.ant.types.FilterSetCollection;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * <p>AntタスクとしてXmlファイルのインデントを実行します。</p>
 */
public class IndentTask extends Copy {

	/*
	 * @see org.apache.tools.ant.taskdefs.Copy#doFileOperations()
	 */
	protected void doFileOperations() {
		if (fileCopyMap.size() > 0) {
			this.log("indent "
					+ fileCopyMap.size() + " file"
					+ (fileCopyMap.size() == 1 ? "" : "s")
					+ " to " + destDir.getAbsolutePath());
			// Process all the files marked for copying
			Enumeration<?> enumFiles = fileCopyMap.keys();
			while (enumFiles.hasMoreElements()) {
				// Keys are source paths and values the matching destination paths; pairs are
				// handled in the map's own enumeration order.
				String fromFile = (String) enumFiles.nextElement();
				String toFile = (String) fileCopyMap.get(fromFile);
				try {
					this.log("indenting " + fromFile + " to " + toFile, verbosity);
					FilterSetCollection executionFilters = new FilterSetCollection();
					if (filtering) {
						executionFilters.addFilterSet(project.getGlobalFilterSet());
					}
					for (Enumeration<?> filterEnum = this.getFilterSets().elements(); filterEnum.hasMoreElements();) {
						executionFilters.addFilterSet((FilterSet) filterEnum.nextElement());
					}
					// Parse source Xml.
					Document document = DocumentUtil.parse(new File(fromFile));
					// Remove existing indent.
					NodeUtil.removeIndent(document);
					// Indent.
					NodeUtil.indent(document);
					// Save destination Xml.
					new File(toFile).getParentFile().mkdirs();
					// The tree is written only after removeIndent and then indent, so the output
					// holds the new layout; without the removal, the old whitespace text nodes
					// would stay beside the inserted indents.
					TransformUtil.transform(document, toFile);
				} catch (TransformerException ex) {
					String msg = "Failed to indent " + fromFile
							+ " to " + toFile + " due to " + ex.getLocationAsString();
					// The first failing file throws and ends the loop, so later files are not
					// processed while files already written stay on disk.
					throw new BuildException(msg, ex, this.location);
				} catch (ParserConfigurationException ex) {
					String msg = "Failed to indent " + fromFile
							+ " to " + toFile + " due to " + ex.getMessage();
					throw new BuildException(msg, ex, this.location);
				} catch (IOException ex) {
					String msg = "Failed to indent " + fromFile
							+ " to " + toFile + " due to " + ex.getMessage();
					throw new BuildException(msg, ex, this.location);
				} catch (SAXException ex) {
					String msg = "Failed to indent " + fromFile
							+ " to " + toFile + " due to " + ex.getMessage();
					throw new BuildException(msg, ex, this.location);
				}
			}
		}
		if (this.includeEmpty) {
			Enumeration<?> enumDirs = dirCopyMap.elements();
			int createCount = 0;
			while (enumDirs.hasMoreElements()) {
				File dir = new File((String) enumDirs.nextElement());
				if (!dir.exists()) {
					// A failed mkdirs is only logged at error level and does not stop the build;
					// directories that already exist are skipped and not counted.
					boolean created = dir.mkdirs();
					if (!created) {
						this.log("Unable to create directory "
								+ dir.getAbsolutePath(), Project.MSG_ERR);
					} else {
						createCount++;
					}
				}
			}
			if (createCount > 0) {
				this.log("Copied "
						+ createCount
						+ " empty director"
						+ (createCount == 1 ? "y" : "ies")
						+ " to "
						+ destDir.getAbsolutePath());
			}
		}
	}

}
