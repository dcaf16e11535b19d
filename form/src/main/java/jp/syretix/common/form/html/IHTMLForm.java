package jp.syretix.common.form.html;

/**
 * IHTMLForm
 * HTMLフォームオブジェクトインターフェース
 * 
 *
 */
public interface IHTMLForm {
	/**
	 * フォームオブジェクトのHTMLタグ文字列を取得します。
	 */
	public String getHTMLTag();
}
