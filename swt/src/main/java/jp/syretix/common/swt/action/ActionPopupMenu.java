/*
 * Pop-up menu variant: style() gives SWT.POP_UP, and the class-based constructor derives the XML
 * resource from the class name.
 */
package jp.syretix.common.swt.action;

import jp.syretix.common.action.ActionMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Decorations;

public class ActionPopupMenu extends AbstractActionMenu {
  public ActionPopupMenu(final Decorations parent) {
    super(parent);
  }

  public ActionPopupMenu(final Decorations parent, final String xml) {
    super(parent, xml);
  }

  public ActionPopupMenu(final Decorations parent, final ActionMap map) {
    super(parent, map);
  }

  public ActionPopupMenu(final Decorations parent, final String xml, final ActionMap map) {
    super(parent, xml, map);
  }

  public ActionPopupMenu(final Decorations parent, final Class clazz, final ActionMap map) {
    // For a class a.b.View this is "/a/b/View.PopupMenu.xml", which is loaded from the classpath
    // because of the leading slash.
    this(parent, "/" + clazz.getName().replace('.', '/') + ".PopupMenu.xml", map);
  }

  protected int style() {
    return SWT.POP_UP;
  }
}
