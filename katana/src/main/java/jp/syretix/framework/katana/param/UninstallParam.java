package jp.syretix.framework.katana.param;

/** Uninstall パラメータ用クラスです。<BR><BR>
 * 
 */
public class UninstallParam extends XMLParam {

}
