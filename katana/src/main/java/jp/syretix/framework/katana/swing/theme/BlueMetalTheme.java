/*
 * Sets only the three primary colors; secondaries and fonts stay the parent's.
 */
package jp.syretix.framework.katana.swing.theme;

/**
 * ブルー。青のテーマ
 */
public class BlueMetalTheme extends ColorMetalTheme {
	public BlueMetalTheme() {
		super(new int[] {0, 51, 153, 51, 102, 204, 153, 179, 230}, null);
	}
}
