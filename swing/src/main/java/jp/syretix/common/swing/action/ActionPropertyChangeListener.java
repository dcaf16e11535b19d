/*
 * Keeps a JComponent in step with an IAction's property changes while holding the component only
 * weakly. The "enabled" and "selected" properties are applied directly, and any other property is
 * copied by reflection from the action's getter to the component's matching setter. All instances
 * share one reference queue. When a component is collected, its reference is queued, and the next
 * setTarget call on any listener detaches the listeners found there from their actions.
 */
package jp.syretix.common.swing.action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * IAction インタフェースと JComponent を関連付けるプロパティ変更リスナです。
 * 
 * 
 */
public class ActionPropertyChangeListener implements PropertyChangeListener {

  /**
   * IAction と JComponent をつなぐ弱参照（リークしないようにラッチします）
   */
  private static class OwnedWeakReference extends WeakReference {

    /**
     * Strong link back to the listener, so a queued reference tells which listener to remove from
     * its action.
     */
    private Object owner;

    /**
     * 生成
     */
    OwnedWeakReference(Object target, ReferenceQueue queue, Object owner) {
      super(target, queue);
      this.owner = owner;
    }

    /**
     * 関連付けているオブジェクトを取得します。
     */
    public Object getOwner() {
      return owner;
    }
  }

  /**
   * 弱参照を削除した参照をためるキュー
   */
  private static ReferenceQueue FQueue = null;

  /**
   * ターゲットへの弱参照
   */
  private WeakReference FTarget = null;

  /**
   * 関連付けられたアクション
   */
  private IAction FAction = null;

  /**
   * インスタンスを生成します。
   */
  ActionPropertyChangeListener(JComponent aTarget, IAction aAction) {
    super();
    setTarget(aTarget);
    FAction = aAction;
  }

  /**
   * ターゲットをセットします。
   */
  public void setTarget(JComponent aTarget) {
    if (FQueue == null)
      FQueue = new ReferenceQueue();

    OwnedWeakReference wr;
    // Draining happens only here, so a dead listener stays registered until another listener gets
    // a target or its action fires a change that reaches the null-target branch below.
    while ((wr = (OwnedWeakReference) FQueue.poll()) != null) {
      ActionPropertyChangeListener l = (ActionPropertyChangeListener) wr.getOwner();
      IAction action = l.getAction();
      if (action != null) {
        action.removePropertyChangeListener(l);
      }
    }

    FTarget = new OwnedWeakReference(aTarget, FQueue, this);
  }

  /**
   * ターゲットを取得します。
   */
  public JComponent getTarget() {
    return (JComponent) FTarget.get();
  }

  /**
   * アクションを取得します。
   */
  public IAction getAction() {
    return FAction;
  }

  /**
   * アクションのプロパティが変更された時に呼ばれるコールバックメソッドです。
   */
  public void propertyChange(PropertyChangeEvent e) {
    JComponent target = getTarget();
    // The event source must be a swing-side IAction; any other source makes this cast throw
    // ClassCastException.
    IAction action = (IAction) e.getSource();

    if (target == null) {
      // IActionのリスナから自身を削除します。
      action.removePropertyChangeListener(this);
    } else {
      String property = e.getPropertyName();
      if (e.getPropertyName().equals("enabled")) {
        target.setEnabled(action.isEnabled());
      } else if (e.getPropertyName().equals("selected")
          && target instanceof AbstractButton) {
        // A selected button shows the action's selected icon, otherwise its icon.
        AbstractButton b = (AbstractButton) target;
        b.setSelected(action.isSelected());
        b.setIcon(action.isSelected() ? action.getSelectedIcon() : action.getIcon());
      } else {
        try {
          Method[] methods = e.getSource().getClass().getMethods();
          for (int i = 0; i < methods.length; i++) {
            if (methods[i].getParameterTypes().length != 0)
              continue;

            // Names match case-insensitively: for property "text" a no-argument getText on the
            // action matches, and setText is then looked up on the component with the getter's
            // return type, here String.
            if (!(methods[i].getName().toLowerCase().equals("is"
                + property.toLowerCase()) || methods[i].getName()
                .toLowerCase().equals("get" + property.toLowerCase())))
              continue;

            int len = 0;
            if (methods[i].getName().startsWith("get")) {
              len = 3;
            } else if (methods[i].getName().startsWith("is")) {
              len = 2;
            }
            if (len == 0)
              continue;

            // getMethod throws when the setter is missing, and the catch below then ends the whole
            // scan, so later matching getters are not tried.
            Method setmethod = target.getClass().getMethod(
                "set" + methods[i].getName().substring(len),
                methods[i].getReturnType());
            if (setmethod != null) {
              setmethod.invoke(target, methods[i].invoke(e.getSource()));
            }
          }
        } catch (Exception ex) {
        }
      }
    }
  }
}
