package jp.syretix.common.swing;

import javax.swing.JComponent;

/**
 * スクリーンに表示するアイテム
 * 
 *
 */
public class ScreenItem extends JComponent {
}
