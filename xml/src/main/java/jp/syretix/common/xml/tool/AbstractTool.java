/*
 * The static execute creates the given class through its no-argument constructor and runs it with
 * the arguments.
 */
package jp.syretix.common.xml.tool;

public abstract class AbstractTool {

  public abstract void execute(String [] args) throws Exception;

  public static void execute(Class type,String [] args) throws Exception {
    ((AbstractTool)type.newInstance()).execute(args);
  }
}
