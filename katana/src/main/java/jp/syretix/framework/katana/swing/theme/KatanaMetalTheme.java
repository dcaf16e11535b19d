/*
 * Sets only the three primary colors; secondaries and fonts stay the parent's.
 */
package jp.syretix.framework.katana.swing.theme;

/**
 * カタナ。鋼色のテーマ
 */
public class KatanaMetalTheme extends ColorMetalTheme {
	public KatanaMetalTheme() {
		super(new int[] {64, 64, 80, 112, 112, 128, 176, 176, 192}, null);
	}
}
