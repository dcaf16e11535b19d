package jp.syretix.common.swing.action;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JComponent;

/** アクションインタフェース
 */
public interface IAction extends jp.syretix.common.action.IAction, ActionListener, PropertyChangeListener {

  /** アイコンをセットします。
   * @see #getIcon()
   * @see #setSelectedIcon
   */
  public void setIcon(Icon aIcon);
  
  /** アイコンを取得します。
   * @see #setIcon
   * @see #getSelectedIcon
   */
  public Icon getIcon();

  /** 選択されたときのアイコンをセットします。
   * @see #getSelectedIcon()
   * @see #setIcon
   */
  public void setSelectedIcon(Icon aIcon);

  /** 選択されたときのアイコンを取得します。
   * @see #setSelectedIcon(Icon)
   * @see #getIcon
   */
  public Icon getSelectedIcon();

  /**
   * リスナを追加します。
   */
  public void addPropertyChangeListener(PropertyChangeListener aListener);

  /**
   * リスナを削除します。
   */
  public void removePropertyChangeListener(PropertyChangeListener aListener);

  /**
   * GUI コンポーネントをセットします。
   */
  public void set(JComponent aComponent);
  
  /**
   * GUI コンポーネントをセットします。
   */
  public void set(JComponent aComponent, boolean aHelpText);

}
