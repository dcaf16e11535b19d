/*
 * Keeps one action per class name in insertion order, so prepare initializes actions in the order
 * they were registered.
 */
package jp.syretix.common.action;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * アクションをクラスごとに保持するマップ
 */
public class ActionMap {

	// クラス名をキーとするアクション
	private Map FActions = new LinkedHashMap();


	/**
	 * アクションをそのクラスで登録します。
	 */
	public void setAction(IAction aAction) {
		// The key is the runtime class name, so a second action of the same class replaces the
		// first and keeps the first one's position.
		FActions.put(aAction.getClass().getName(), aAction);
	}


	/**
	 * アクションを取得します。
	 */
	public IAction getAction(Class aClass) {
		return getAction(aClass.getName());
	}


	/**
	 * アクションを取得します。空文字や未登録の名前は null です。
	 */
	public IAction getAction(String aClassName) {
		return (IAction)FActions.get(aClassName);
	}


	/**
	 * 登録されたアクションを返します。
	 */
	public Collection values() {
		return FActions.values();
	}


	/**
	 * すべてのアクションを初期化します。全アクションの登録後に呼びます。
	 */
	public void prepare() {
		// prepare calls init on every registered action.
		Iterator it = values().iterator();
		while (it.hasNext()) {
			((IAction)it.next()).init();
		}
	}
}
