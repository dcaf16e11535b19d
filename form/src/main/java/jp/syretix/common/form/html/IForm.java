package jp.syretix.common.form.html;

/**
 * IForm
 * HTMLフォームオブジェクトインターフェース
 * 
 *
 */
public interface IForm extends jp.syretix.common.form.IForm, IHTMLForm {

}
