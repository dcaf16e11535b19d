/*
 * Sets only the three primary colors; secondaries and fonts stay the parent's.
 */
package jp.syretix.framework.katana.swing.theme;

/**
 * アクア。水色のテーマ
 */
public class AquaMetalTheme extends ColorMetalTheme {
	public AquaMetalTheme() {
		super(new int[] {102, 153, 153, 128, 192, 192, 159, 235, 235}, null);
	}
}
