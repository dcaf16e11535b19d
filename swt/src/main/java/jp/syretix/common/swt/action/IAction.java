/*
 * Common action that is also an SWT selection listener and can be attached to a widget.
 */
package jp.syretix.common.swt.action;

import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Widget;

public interface IAction
  extends jp.syretix.common.action.IAction
        , SelectionListener
{
  void set(Widget widget);
  void set(Widget widget, boolean text);
}
