/*
 * Builds a parameter from an XML resource bundle: the codes, code value, message, required flag
 * and default are read from it and passed to the inherited five-argument init. Only the required
 * entry has a fallback, "false". Boolean.valueOf gives true only for "true" in any letter case;
 * the other missing entries become null.
 */
package jp.syretix.framework.katana.param;

import jp.syretix.common.xml.XMLResourceBundle;

/** XML に対応した Param クラスです。<BR><BR>
 * 
 * 
 */
public class XMLParam extends Param {

    /** コンストラクタです。<BR><BR>
     */
    public XMLParam() {
        // The bundle is looked up by the runtime class, so each subclass reads its own bundle.
        init(XMLResourceBundle.getXMLBundle(this.getClass()));
    }

    /** コンストラクタです。<BR><BR>
     * @param XRB リソースバンドルデータ
     */
    public XMLParam(XMLResourceBundle XRB) {
        init(XRB);
    }

    /** パラメータの初期化を行います。<BR><BR>
     *
     * @param XRB リソースバンドルデータ
     */
    protected void init(XMLResourceBundle XRB) {

        // コードを読み込む
        String[] codes = XRB.getStringArray("/resourcebundle/codes/code", null);

        // コードの値を表す文字列を読み込む
        String codevalue = XRB.getString("/resourcebundle/codevalue", null);
        
        // メッセージを読み込む
        String message = XRB.getString("/resourcebundle/message", null);

        // 必須フラグを読み込む
        String required = XRB.getString("/resourcebundle/required", "false");

        // 初期値を読み込む
        String Default = XRB.getString("/resourcebundle/default", null);

        // 初期化する
        this.init(
            codes,
            codevalue,
            message,
            Boolean.valueOf(required).booleanValue(),
            Default
        );
                
    }

}
