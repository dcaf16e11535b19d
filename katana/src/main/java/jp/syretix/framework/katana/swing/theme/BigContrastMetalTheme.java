/*
 * Gives all six primary and secondary colors from eighteen values, and uses an 18-point bold
 * Dialog font for every text font.
 */
package jp.syretix.framework.katana.swing.theme;

import java.awt.Font;

import javax.swing.plaf.FontUIResource;

/**
 * 大きなコントラスト。ハイコントラストの色に大きな太字のテーマ
 */
public class BigContrastMetalTheme extends ColorMetalTheme {
	public BigContrastMetalTheme() {
		super(new int[] {0, 0, 0, 204, 204, 204, 255, 255, 255, 0, 0, 0, 102, 102, 102, 255, 255, 255}, new FontUIResource("Dialog", Font.BOLD, 18));
	}
}
