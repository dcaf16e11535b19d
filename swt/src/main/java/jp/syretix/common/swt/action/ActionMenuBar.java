/*
 * Main menu bar variant: style() gives SWT.BAR, and the class-based constructor derives the name
 * of a classpath resource.
 */
package jp.syretix.common.swt.action;

import jp.syretix.common.action.ActionMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Decorations;

public class ActionMenuBar extends AbstractActionMenu {
  public ActionMenuBar(final Decorations parent) {
    super(parent);
  }

  public ActionMenuBar(final Decorations parent, final String xml) {
    super(parent, xml);
  }

  public ActionMenuBar(final Decorations parent, final ActionMap map) {
    super(parent, map);
  }

  public ActionMenuBar(final Decorations parent, final String xml, final ActionMap map) {
    super(parent, xml, map);
  }

  public ActionMenuBar(final Decorations parent, final Class clazz, final ActionMap map) {
    // For a class a.b.Main the path is "/a/b/Main.MainMenu.xml", and the leading slash makes init
    // load it as a resource.
    this(parent, "/" + clazz.getName().replace('.', '/') + ".MainMenu.xml", map);
  }

  protected int style() {
    return SWT.BAR;
  }
}
