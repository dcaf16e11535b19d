/*
 * Keeps an action's display state in a key-value map and falls back to an XML resource bundle,
 * loaded for the concrete class in init, for text, mnemonic and tooltip. set writes the map and
 * passes the old and new value to the firePropertyChange hook. add and addAll collect linked
 * actions. actionPerformed runs doActionPerformedChain on this action with a Chain over those
 * links, and an action hands control on by calling nextChain. An ActionException from the run goes
 * to the action frame, if there is one. The reflection helpers find and call methods by name on a
 * target object.
 */
package jp.syretix.common.action;

import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import jp.syretix.common.lang.reflect.ReflectUtil;
import jp.syretix.common.xml.XMLResourceBundle;

/**
 * アクションの基底クラス
 * <p>
 * テキスト、ニーモニック、ヒントはクラスと同名の XML リソースから読み込み、
 * 値マップに設定された値が優先されます。
 * </p>
 */
public abstract class AbstractAction implements IAction {

	/** XML リソースのキーの接頭辞 */
	protected static final String RESOURCE_KEY = "/resourcebundle/";

	// 値マップ
	private Map FValues = new HashMap();

	// XML リソース
	private XMLResourceBundle FResourceBundle = null;

	// 連結されたアクション。要素は {アクション, 連結先も実行するか}
	private Vector FLinks = new Vector();


	/**
	 * コンストラクタ
	 */
	public AbstractAction() {
	}


	/**
	 * オブジェクトの初期化。XML リソースを読み込みます。
	 */
	public void init() {
		// Until init has run the bundle is null, so getResource hits a NullPointerException,
		// catches it and returns its default.
		FResourceBundle = XMLResourceBundle.getXMLBundle(getClass());
	}


	/**
	 * 値マップを返す
	 */
	protected Map getValues() {
		return FValues;
	}


	/**
	 * 値を取得する
	 */
	public Object get(String aKey) {
		return FValues.get(aKey);
	}


	/**
	 * 値を設定し、変更を通知する
	 */
	public void set(String aKey, Object aValue) {
		// The old value is read before the put so the hook gets both values. The hook fires even
		// when the new value equals the old one.
		Object old = FValues.get(aKey);
		FValues.put(aKey, aValue);
		firePropertyChange(aKey, old, aValue);
	}


	/**
	 * 値の変更を通知する。サブクラスが結合先へ反映します。
	 */
	protected void firePropertyChange(String aPropertyName, Object aOldValue, Object aNewValue) {
	}


	/**
	 * XML リソースの値を取得する。無い場合は空文字
	 */
	protected String getResource(String aKey) {
		return getResource(aKey, "");
	}


	/**
	 * XML リソースの値を取得する
	 *
	 * @param aKey キー
	 * @param aDefault リソースまたはキーが無い場合の値
	 */
	protected String getResource(String aKey, String aDefault) {
		try {
			// Keys are prefixed, so "text" is looked up as "/resourcebundle/text".
			return FResourceBundle.getString(RESOURCE_KEY + aKey);
		} catch (Exception e) {
			// Any exception gives the default, whether the key is missing or the bundle is not
			// loaded.
			return aDefault;
		}
	}


	/**
	 * 値マップに無ければ XML リソースの値を返す
	 */
	private String getString(String aKey) {
		Object value = get(aKey);
		// A map value wins over the resource even when it is not a String. For example, after
		// set("text", "Open"), getText returns "Open" whatever the XML holds.
		return value != null ? value.toString() : getResource(aKey);
	}


	public String getText() {
		return getString("text");
	}


	/**
	 * ニーモニック。XML リソースの mnemonic の先頭文字
	 */
	public int getMnemonic() {
		Object value = get("mnemonic");
		// An Integer in the map is used as the key code as it is. Any other value goes through
		// getString, so "Open" gives 'O', which is 79, and an empty string gives 0.
		if (value instanceof Integer) {
			return ((Integer)value).intValue();
		}
		String mnemonic = getString("mnemonic");
		return mnemonic.length() > 0 ? mnemonic.charAt(0) : 0;
	}


	public String getToolTipText() {
		return getString("tooltiptext");
	}


	public boolean isEnabled() {
		// Enabled unless the map holds exactly Boolean.FALSE, so an absent key or a non-Boolean
		// value counts as enabled.
		return !Boolean.FALSE.equals(get("enabled"));
	}


	public void setEnabled(boolean aEnabled) {
		set("enabled", Boolean.valueOf(aEnabled));
	}


	public boolean isSelected() {
		// Selected only for exactly Boolean.TRUE; an absent key means not selected.
		return Boolean.TRUE.equals(get("selected"));
	}


	public void setSelected(boolean aSelected) {
		set("selected", Boolean.valueOf(aSelected));
	}


	/**
	 * 状態を更新します。標準では何もしません。
	 */
	public void status() {
	}


	/**
	 * アクションが属するフレーム。標準では null
	 */
	protected IActionFrame getActionFrame() {
		return null;
	}


	/**
	 * ヘルプテキストを表示する
	 */
	public void showHelpText() {
		// The base getActionFrame returns null, so help text shows only in a subclass that
		// supplies a frame.
		if (getActionFrame() != null) {
			getActionFrame().showHelpText(getToolTipText());
		}
	}


	/**
	 * ヘルプテキストを消す
	 */
	public void hideHelpText() {
		if (getActionFrame() != null) {
			getActionFrame().showHelpText("");
		}
	}


	/**
	 * このアクションの後に実行するアクションを連結する
	 */
	public void add(IAction aAction) {
		link(aAction, Boolean.FALSE);
	}


	/**
	 * このアクションの後に、アクションとその連結先を実行するように連結する
	 */
	public void addAll(IAction aAction) {
		link(aAction, Boolean.TRUE);
	}


	private void link(IAction aAction, Boolean aAll) {
		// Null actions are dropped here, so Chain never gets a null link.
		if (aAction != null) {
			// Each link is a two-element array of the action and its addAll flag. Duplicates are
			// kept, so an action added twice runs twice.
			FLinks.addElement(new Object[] {aAction, aAll});
		}
	}


	/**
	 * アクションの処理。終わったら chain.nextChain を呼んで連結先へ渡します。
	 */
	public abstract Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException;


	/**
	 * このアクションと連結先を実行する。ActionException はフレームに渡します。
	 */
	public void actionPerformed(IActionEvent e, Object object) {
		try {
			// The outer Chain has no next chain, so once the links run out the object comes back
			// unchanged. The result is discarded here. Runtime exceptions are not caught and reach
			// the caller.
			doActionPerformedChain(e, object, new Chain(this, null));
		} catch (ActionException ex) {
			if (getActionFrame() != null) {
				getActionFrame().exception(ex);
			}
		}
	}


	public void actionPerformed() {
		// The wrapped event's source is this action.
		actionPerformed(new ActionEvent(new EventObject(this)), null);
	}


	public void actionPerformed(Object aObject) {
		actionPerformed(new ActionEvent(new EventObject(this)), aObject);
	}


	/**
	 * 連結されたアクションを順に実行するチェーン
	 */
	private static class Chain implements IActionChain {

		private Iterator FLinks;

		// 連結先を実行し終えた後に続けるチェーン
		private IActionChain FNext;

		Chain(AbstractAction aAction, IActionChain aNext) {
			// The iterator walks the live Vector. Links added or removed while a chain over this
			// action is running make the next call to next throw ConcurrentModificationException.
			FLinks = aAction.FLinks.iterator();
			FNext = aNext;
		}

		public Object nextChain(IActionEvent e, Object object) throws ActionException {
			if (!FLinks.hasNext()) {
				// When this level runs out, control returns to the enclosing chain. Example:
				// A.add(B), A.addAll(C), C.add(D) runs A, B, C, D. With A.add(C) instead, D is
				// skipped and the order is A, B, C.
				return FNext != null ? FNext.nextChain(e, object) : object;
			}
			Object[] link = (Object[])FLinks.next();
			// add accepts any IAction, but a link that is not an AbstractAction throws
			// ClassCastException here.
			AbstractAction action = (AbstractAction)link[0];
			// A link that returns without calling nextChain ends the run, and later links are
			// skipped.
			return action.doActionPerformedChain(e, object,
					Boolean.TRUE.equals(link[1]) ? new Chain(action, this) : this);
		}
	}


	/**
	 * 引数なしのメソッドを取得する。無い場合は null
	 */
	protected Method getMethod(Object aObject, String aName) {
		// The lookup uses the runtime class of aObject, so a null aObject throws
		// NullPointerException.
		return ReflectUtil.getMethod(aObject.getClass(), aName, null);
	}


	/**
	 * 引数が一つのメソッドを取得する。無い場合は null
	 */
	protected Method getMethod(Object aObject, String aName, Class aClass) {
		return ReflectUtil.getMethod(aObject.getClass(), aName, new Class[] {aClass});
	}


	/**
	 * 引数なしのメソッドの戻り値を取得する。メソッドが無い場合は null
	 */
	protected Object getMethodValue(Method aMethod, Object aObject) {
		// A null method returns null without calling anything.
		return aMethod != null ? ReflectUtil.invokeMethod(aMethod, aObject, null) : null;
	}


	/**
	 * 値を設定するメソッドを呼ぶ。メソッドが無い場合は何もしません。
	 */
	protected void setMethod(Object aObject, String aName, Class aClass, Object aValue) {
		// The method is found by its exact parameter class; when none is found nothing happens.
		Method method = getMethod(aObject, aName, aClass);
		if (method != null) {
			ReflectUtil.invokeMethod(method, aObject, new Object[] {aValue});
		}
	}


	/**
	 * 値を設定するメソッドを呼ぶ
	 */
	protected void setMethod(Method aMethod, Object aObject, Object aValue) throws Exception {
		// Unlike the other setMethod, this calls Method.invoke directly, so access and invocation
		// exceptions reach the caller, and a null aMethod throws NullPointerException.
		aMethod.invoke(aObject, new Object[] {aValue});
	}
}
