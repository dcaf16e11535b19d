/*
 * Links the common action model to Swing components by method name. set(JComponent) registers the
 * action as the component's action, mouse and property-change listener. It also copies text,
 * mnemonic, tooltip, enabled state, selection and icon onto the component. Changes from the
 * component come back through propertyChange into the inherited values. Changes on the action go
 * out through one ActionPropertyChangeListener per bound component. Icons are kept in those values
 * under "icon" and "selectedIcon", and hovering the mouse shows or hides the help text.
 */
package jp.syretix.common.swing.action;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.event.SwingPropertyChangeSupport;

import jp.syretix.common.action.ActionEvent;

/**
 * 各種 Swing クラスに結合させるアクションクラス
 *
 */
public abstract class AbstractAction
	extends jp.syretix.common.action.AbstractAction implements IAction, MouseListener{


	/**
	 * These names are used both as value keys and as property names in change events.
	 */
	public static final String CHANGED_PROPERTY_SELECTED_ICON	= "selectedIcon";
	public static final String CHANGED_PROPERTY_ICON			= "icon";


	// 押されている状態のアイコン
	static final Icon ICON_SELECTED = new ImageIcon(
										AbstractAction.class.getResource('/' + AbstractAction.class.getPackage().getName().replace('.', '/') + "/check.png"));

	// property に登録されているオブジェクトのためのサポートクラス
	private SwingPropertyChangeSupport	FPropertyChangeSupport = new SwingPropertyChangeSupport(this);


	/**
	 * コンストラクタ
	 */
	public AbstractAction(){
	}


	/**
	 * オブジェクトの初期化
	 */
	public void init(){

		// After the inherited setup, the selected icon defaults to check.png from this package,
		// and a class-specific icon replaces any icon value only if it loads.
		super.init();

		// 標準はチェックマークなるようにする
		set(AbstractAction.CHANGED_PROPERTY_SELECTED_ICON,	AbstractAction.ICON_SELECTED);

		// アイコンをロードする
		ImageIcon icon = null;
		try {

			// The path is the class name with dots turned into slashes, followed by the string
			// getResource returns for "icon" with ".png" as the default. A class a.b.Open with
			// that default uses "/a/b/Open.png"; if the image is missing, the exception is
			// swallowed and the icon value is left as it was.
			String resourcePath = '/' + getClass().getName().replace('.', '/') +getResource(AbstractAction.CHANGED_PROPERTY_ICON, ".png");
			icon = new ImageIcon(getClass().getResource(resourcePath));
		} catch (Exception e) {
		}
		if(icon != null) {
			set(AbstractAction.CHANGED_PROPERTY_ICON,		icon);
		}
	}


	/**
	 * 埋め込まれている値を持つオブジェクトを返す
	 *
	 * @param key 取得したい変数の名前
	 * @param def デフォルト値
	 */
	protected Icon get(String key, Icon def) {
		// Returns def when the key is absent or its value is not an Icon, because the failed cast
		// is caught.
		if(getValues().containsKey(key) == false) {
			return def;
		} else {
			try {
				return (Icon)get(key);
			} catch (Exception e) {
				return def;
			}
		}
	}


	/**
	 * propertyChangeSupport を返す
	 */
	protected SwingPropertyChangeSupport getPropertyChangeSupport() {
		return FPropertyChangeSupport;
	}


	/**
	 * アイコンの設定
	 *
	 * @param icon 設定するアイコン
	 */
	public void setIcon(Icon icon) {
		set(AbstractAction.CHANGED_PROPERTY_ICON, icon);
	}


	/**
	 * アイコンの取得
	 */
	public Icon getIcon() {
		return get(AbstractAction.CHANGED_PROPERTY_ICON, (Icon)null);
	}


	/**
	 * チェックが入っている場合に表示するアイコンの設定
	 *
	 * @param icon 設定するアイコン
	 */
	public void setSelectedIcon(Icon icon) {
		set(AbstractAction.CHANGED_PROPERTY_SELECTED_ICON, icon);
	}


	/**
	 * チェックが入っている場合に表示するアイコンの取得
	 */
	public Icon getSelectedIcon() {
		return get(AbstractAction.CHANGED_PROPERTY_SELECTED_ICON, (Icon)null);
	}


	/**
	 * Matches the action command that set(JComponent) installs, so events from bound components
	 * carry the class name.
	 */
	public String getActionCommand() {
		return getClass().getName();
	}


	/**
	 * 指定したクラスのアクションをフレームから取得する
	 */
	public jp.syretix.common.action.IAction getAction(Class c){
		// Returns null while the action has no frame.
		return getActionFrame() != null ? getActionFrame().getAction(c) : null;
	}


	/**
	 * オブジェクトの値の更新
	 *
	 * @param propertyName   変更されたプロパティの名前
	 * @param oldValue       元の値を表すオブジェクト
	 * @param newValue       新しい値を表すオブジェクト
	 */
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue){

		// Nothing is fired when both values are null or equal, so listeners only see real changes.
		if((oldValue == null && newValue == null) ||
		   (oldValue != null && newValue != null && oldValue.equals(newValue))){
			return;
		}
		getPropertyChangeSupport().firePropertyChange(propertyName, oldValue, newValue);
	}


	/**
	 * リスナーの登録
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChangeSupport().addPropertyChangeListener(listener);
	}


	/**
	 * リスナーの削除
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChangeSupport().removePropertyChangeListener(listener);
	}


	/**
	 * リスナーを取得する
	 */
	public synchronized PropertyChangeListener[] getPropertyChangeListeners() {
		return getPropertyChangeSupport().getPropertyChangeListeners();
	}


	/**
	 * プロパティ値の変更時に呼ばれる
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		// The icon a component shows follows the selection, so it does not replace the action's icon.
		if(!pce.getPropertyName().equals(CHANGED_PROPERTY_ICON))
			set(pce.getPropertyName(), pce.getNewValue());
	}


	/**
	 * マウスのクリックの検出
	 */
	public void mouseClicked(MouseEvent e){
	}


	/**
	 * マウスが押されたことの検出
	 */
	public void mousePressed(MouseEvent e){
	}


	/**
	 * ボタンを離したことの検出
	 */
	public void mouseReleased(MouseEvent e){
	}


	/**
	 * マウスが領域に入ったことの検出
	 */
	public void mouseEntered(MouseEvent e){
		// Hover only controls the help text; clicks, presses and releases are ignored, and button
		// actions arrive through actionPerformed.
		showHelpText();
	}


	/**
	 * マウスが領域から出たことの検出
	 */
	public void mouseExited(MouseEvent e){
		hideHelpText();
	}


	/**
	 * オブジェクトの値をコンポーネントに設定する
	 *
	 * @param aComponent     設定先のコンポーネント
	 */
	public void set(JComponent aComponent){
		set(aComponent, true);
	}


	/**
	 * オブジェクトの値をコンポーネントに設定する
	 *
	 * @param aComponent     設定先のコンポーネント
	 * @param aShowMnemonic  状態表示のニーモニックを表示するか
	 */
	public void set(JComponent aComponent, boolean aShowMnemonic){

		// アクションとの結合を行う
		setMethod(aComponent, "addActionListener", ActionListener.class, this);

		// マウスとの結合を行う
		setMethod(aComponent, "addMouseListener", MouseListener.class, this);

		// テキストの表示
		setMethod(aComponent, "setText", String.class, getText() +(aShowMnemonic == true ? "(" +(char)getMnemonic() +')' : ""));

		// 状態の反映
		set(aComponent, "mnemonic",		new Integer(getMnemonic()));
		set(aComponent, "tooltiptext",	getToolTipText());
		set(aComponent, "enabled",		Boolean.valueOf(isEnabled()));
		set(aComponent, CHANGED_PROPERTY_ICON,		null);

		// コマンド ID の設定
		set(aComponent, "actioncommand",	getClass().getName());

		// The component's own property changes now flow back into this action; the listener added
		// next sends the action's changes to the component, which syncs the two in both
		// directions.
		aComponent.addPropertyChangeListener(this);

		// リスナーの取得
		addPropertyChangeListener(newActionPropertyChangeListener(aComponent));
	}


	/**
	 * オブジェクトの値を対応するコンポーネントに設定する
	 *
	 * @param aComponent 設定先のコンポーネント
	 * @param aName      設定する値の名前
	 * @param aValue     設定する値自体
	 */
	protected void set(JComponent aComponent, String aName, Object aValue){

		// テキストの場合は、保持しているニーモニックを設定する
		if(aName.equals("text") == true){
			// If the component's current text contains '(', the mnemonic is kept in the form text
			// + "(&" + mnemonic + ")", so "Open(O)" becomes "Open(&O)"; otherwise only the plain
			// text is set.
			String rt = (String)getMethodValue(getMethod(aComponent, "getText"), aComponent);
			if(rt != null && rt.indexOf('(') != -1){
				setMethod(aComponent, "setText", String.class, getText() +"(&" +(char)getMnemonic() +')');
			} else {
				setMethod(aComponent, "setText", String.class, getText());
			}

		// コマンド名の設定
		} else if(aName.equals("actioncommand") == true){
			// Each of these names maps to one setter on the component; names not listed here do
			// nothing.
			setMethod(aComponent, "setActionCommand", String.class, aValue);

		// ニーモニックの設定
		} else if(aName.equals("mnemonic") == true){
			setMethod(aComponent, "setMnemonic", int.class, aValue);

		// ヒントの設定
		} else if(aName.equals("tooltiptext") == true){
			setMethod(aComponent, "setToolTipText", String.class, aValue);

		// 有効の設定
		} else if(aName.equals("enabled") == true){
			setMethod(aComponent, "setEnabled", boolean.class, aValue);

		// 選択の設定
		} else if(aName.equals("selected")	== true ||
				  aName.equals(CHANGED_PROPERTY_ICON)	== true ||
				  aName.equals(CHANGED_PROPERTY_SELECTED_ICON)	== true){

			// アイコンの設定
			setMethod(aComponent,	"setSelected", boolean.class,	Boolean.valueOf(isSelected()));
			// For "selected", "icon" and "selectedIcon" the passed value is ignored: selection is
			// read again from isSelected, and the selected icon or the normal icon is chosen to
			// match. Components without setIcon(Icon) keep their icon.
			if(isSelected()){
				Method method = getMethod(aComponent, "setIcon", Icon.class);

				if(method != null){
					try {
						setMethod(method, aComponent, getSelectedIcon());
					} catch (Exception e){
					}
				}
			} else {
				Method method = getMethod(aComponent, "setIcon", Icon.class);

				if(method != null){
					try {
						setMethod(method, aComponent, getIcon());
					} catch (Exception e){
					}
				}
			}
		}
	}


	/**
	 * リスナークラスを取得する
	 */
	protected PropertyChangeListener newActionPropertyChangeListener(JComponent c){
		// Factory hook, so a subclass can supply its own listener that pushes action changes to
		// the component.
		return new ActionPropertyChangeListener(c, this);
	}


	/**
	 * コマンドが実行された場合の処理
	 *
	 * @param sender  送信元
	 */
	public void actionPerformed(Object sender){
		// Wraps the sender in an AWT ACTION_PERFORMED event whose command is the class name, and
		// also passes the sender on directly.
		actionPerformed(new ActionEvent(new java.awt.event.ActionEvent(
				sender, java.awt.event.ActionEvent.ACTION_PERFORMED, getClass().getName())), sender);
	}


	/**
	 * コマンドが実行された場合の処理
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		// Events from AWT listeners reach the common handler with a null sender.
		actionPerformed(new ActionEvent(e), null);
	}
}
