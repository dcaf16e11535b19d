package jp.syretix.framework.katana.param;

/** Output Filename パラメータ用クラスです。<BR><BR>
 * 
 */
public class OutputFilenameParam extends XMLParam {

}
