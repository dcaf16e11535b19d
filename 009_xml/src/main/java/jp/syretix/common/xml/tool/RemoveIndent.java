package jp.syretix.common.xml.tool;

import java.io.File;

import jp.syretix.common.xml.TransformUtil;
import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.w3c.dom.Document;

public class RemoveIndent extends AbstractConsoleTool {

  public void execute(String [] args) throws Exception {
    for (int loop=0; loop<args.length; loop++) {
      Document doc = DocumentUtil.parse(new File(args[loop]));
      NodeUtil.removeIndent(doc);
      // Each file is overwritten in place without its indentation whitespace.
      TransformUtil.transform(doc,args[loop]);
    }
  }

  public static void main(String [] args) throws Exception {
    // The tool class is looked up by name once and cached in the static field.
    execute((removeIndentClass != null) ? removeIndentClass : (removeIndentClass=loadClass("jp.syretix.common.xml.tool.RemoveIndent")),args);
  }

  static Class removeIndentClass;

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch(ClassNotFoundException e) {
      // A missing class is rethrown as an error, so main stops immediately.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
