package jp.syretix.framework.katana.swing;

import jp.syretix.framework.katana.action.IActionMain;

/** ISwingActionMain インターフェイスです。<BR><BR>
 * Swing 用です。<BR>
 *
 * 
 */
public interface ISwingActionMain extends ISwingMain, IActionMain {

}
