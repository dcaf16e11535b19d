/*
 * Sets all six primary and secondary colors while keeping the parent's fonts.
 */
package jp.syretix.framework.katana.swing.theme;

/**
 * サンドストーン。砂岩色のテーマ
 */
public class SandstoneMetalTheme extends ColorMetalTheme {
	public SandstoneMetalTheme() {
		super(new int[] {87, 87, 47, 159, 151, 111, 199, 183, 143, 111, 111, 111, 159, 159, 135, 231, 215, 183}, null);
	}
}
