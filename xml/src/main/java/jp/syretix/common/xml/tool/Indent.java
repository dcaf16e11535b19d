/*
 * Processes each path given as an argument in order. It parses the file, passes the document
 * through removeIndent and then indent, and hands it with the same path to
 * TransformUtil.transform. An exception on any file stops the remaining ones.
 */
package jp.syretix.common.xml.tool;

import java.io.File;

import jp.syretix.common.xml.TransformUtil;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.w3c.dom.Document;

public class Indent extends AbstractConsoleTool {

  public void execute(String [] args) throws Exception {
    for (int loop=0; loop<args.length; loop++) {
      Document doc = DocumentUtil.parse(new File(args[loop]));
      NodeUtil.removeIndent(doc);
      NodeUtil.indent(doc);
      TransformUtil.transform(doc,args[loop]);
    }
  }

  public static void main(String [] args) throws Exception {
    execute(Indent.class,args);
  }
}
