/*
 * Sets only the three primary colors; secondaries and fonts stay the parent's.
 */
package jp.syretix.framework.katana.swing.theme;

/**
 * グリーン。緑のテーマ
 */
public class GreenMetalTheme extends ColorMetalTheme {
	public GreenMetalTheme() {
		super(new int[] {51, 102, 51, 102, 153, 102, 153, 204, 153}, null);
	}
}
