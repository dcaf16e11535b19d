/*
 * Strips layout whitespace from XML files inside an Ant copy. For each source-to-destination pair
 * that the inherited Copy scanning put in fileCopyMap, doFileOperations parses the source into a
 * DOM. It then removes text nodes made only of carriage returns, newlines, tabs and spaces, and
 * writes the result to the destination. CDATA sections and text with other characters are kept.
 * Errors abort the build, and missing empty target directories are created afterwards when
 * enabled.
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
 * <p>AntタスクとしてXmlファイルのインデントを除去します。</p>
 */
public class RemoveIndentTask extends Copy {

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
				String fromFile = (String) enumFiles.nextElement();
				// The source path is the key and the destination path the value.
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
					// Save destination Xml.
					new File(toFile).getParentFile().mkdirs();
					// No indent step follows, so elements with only whitespace between them lose
					// it: the tree of <a>\n\t<b/>\n</a> becomes <a><b/></a> before it is written.
					TransformUtil.transform(document, toFile);
				} catch (TransformerException ex) {
					String msg = "Failed to indent " + fromFile
							+ " to " + toFile + " due to " + ex.getLocationAsString();
					// Each exception type becomes a BuildException at this task's location; the
					// first one ends the loop, leaving earlier outputs in place.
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
					// A failure here is logged, not thrown, and only newly made directories add to
					// createCount.
					boolean created = dir.mkdirs();
					if (!created) {
						this.log("Unable to create directory "
								+ dir.getAbsolutePath(), Project.MSG_ERR);
					} else {
						createCount++;
					}
				}
			}
			// The message pluralises by count: 1 gives "directory", 2 gives "directories".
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
