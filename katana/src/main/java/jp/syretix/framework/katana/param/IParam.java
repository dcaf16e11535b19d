package jp.syretix.framework.katana.param;

/**
 * パラメータのインターフェイスです。<BR><BR>
 * 
 *
 */
public interface IParam {

    /** 必須フラグを取得します。
     * @return 必須フラグ
     */
    public boolean isRequired();

    /** メッセージを取得します。
     * @return メッセージ
     */
    public String getMessage();

    /** コードを取得します。
     * @return コード
     */
    public String[] getCodes();

    /** コードの値を取得します。
     * @return コードの値
     */
    public String getCodeValue();

    /** 初期値を取得します。
     * @return 初期値
     */
    public String getDefault();

    /** コードが一致するか比較します。<BR><BR>
     * 
     * @param code 比較対象コード
     * @return true:一致する、false:一致しない
     */
    public boolean isMatch(String code);

    /** パラメータを文字列に変換します。
     * @return パラメータ
     */
    public String toString();

}
