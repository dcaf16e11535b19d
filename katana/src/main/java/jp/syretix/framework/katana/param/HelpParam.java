package jp.syretix.framework.katana.param;

/** Help パラメータ用クラスです。<BR><BR>
 * 
 */
public class HelpParam extends XMLParam {

}
