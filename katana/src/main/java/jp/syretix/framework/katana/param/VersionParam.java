package jp.syretix.framework.katana.param;

/** Version パラメータ用クラスです。<BR><BR>
 * 
 */
public class VersionParam extends XMLParam {

}
