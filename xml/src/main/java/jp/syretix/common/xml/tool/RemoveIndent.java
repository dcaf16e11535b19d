/*
 * Strips indentation whitespace from each XML file named in the arguments and writes the parsed
 * result back to the same path.
 */
package jp.syretix.common.xml.tool;

import java.io.File;

import jp.syretix.common.xml.TransformUtil;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.w3c.dom.Document;

public class RemoveIndent extends AbstractConsoleTool {

  public void execute(String [] args) throws Exception {
    // Files are handled in argument order, and an exception on one file ends the loop, so later
    // files stay unchanged.
    for (int loop=0; loop<args.length; loop++) {
      Document doc = DocumentUtil.parse(new File(args[loop]));
      NodeUtil.removeIndent(doc);
      // Each file is overwritten in place without its indentation whitespace.
      TransformUtil.transform(doc,args[loop]);
    }
  }

  public static void main(String [] args) throws Exception {
    execute(RemoveIndent.class,args);
  }
}
