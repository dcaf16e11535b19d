/*
 * Sets all six primary and secondary colors while keeping the parent's fonts.
 */
package jp.syretix.framework.katana.swing.theme;

/**
 * コントラスト。白と黒のハイコントラストのテーマ
 */
public class ContrastMetalTheme extends ColorMetalTheme {
	public ContrastMetalTheme() {
		super(new int[] {0, 0, 0, 204, 204, 204, 255, 255, 255, 0, 0, 0, 102, 102, 102, 255, 255, 255}, null);
	}
}
