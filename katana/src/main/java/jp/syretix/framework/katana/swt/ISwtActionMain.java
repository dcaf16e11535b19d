package jp.syretix.framework.katana.swt;

import jp.syretix.framework.katana.action.IActionMain;

/**
 * SwtAction Main
 */
public interface ISwtActionMain extends ISwtMain, IActionMain {

}
