/*
 * Main program contract that also acts as an action frame and looks up actions by class.
 */
package jp.syretix.framework.katana.action;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.action.IAction;
import jp.syretix.common.action.IActionFrame;
import jp.syretix.framework.katana.IMain;

public interface IActionMain extends IActionFrame, IMain {
    IAction getAction(Class cls);

    ActionMap getActionMap();
}
