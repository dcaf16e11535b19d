/*
 * Tool bar button that hides its text under STYLE_ICON and all of its icons under STYLE_TEXT by
 * overriding the getters. The stored values are kept, so a later style change restores them.
 */
package jp.syretix.common.swing.action;

import javax.swing.Icon;
import javax.swing.JButton;

class ToolButton extends JButton {
  @Override
  public String getText() {
    if (getStyle() == ActionToolBar.STYLE_ICON) {
      return "";
    }
    return super.getText();
  }

  @Override
  public Icon getIcon() {
    if (getStyle() == ActionToolBar.STYLE_TEXT) {
      return null;
    }
    return super.getIcon();
  }

  @Override
  public Icon getSelectedIcon() {
    if (getStyle() == ActionToolBar.STYLE_TEXT) {
      return null;
    }
    return super.getSelectedIcon();
  }

  @Override
  public Icon getRolloverSelectedIcon() {
    if (getStyle() == ActionToolBar.STYLE_TEXT) {
      return null;
    }
    return super.getRolloverSelectedIcon();
  }

  @Override
  public Icon getRolloverIcon() {
    if (getStyle() == ActionToolBar.STYLE_TEXT) {
      return null;
    }
    return super.getRolloverIcon();
  }

  @Override
  public Icon getDisabledIcon() {
    if (getStyle() == ActionToolBar.STYLE_TEXT) {
      return null;
    }
    return super.getDisabledIcon();
  }
  
  /**
   * 親のツールバーのスタイルを取得します。ツールバー外ではアイコン表示とします。
   */
  public int getStyle() {
    // Outside an ActionToolBar the cast fails, and with no parent getStyle is called on null; both
    // fall back to STYLE_ICON.
    try {
      return ((ActionToolBar)getParent()).getStyle();
    } catch (Exception e) {
      return ActionToolBar.STYLE_ICON;
    }
  }
}
