/*
 * The empty color array leaves every color to the parent, and each text font becomes 24-point
 * plain Dialog.
 */
package jp.syretix.framework.katana.swing.theme;

import java.awt.Font;

import javax.swing.plaf.FontUIResource;

/**
 * プレゼンテーション。投影用の大きな文字のテーマ
 */
public class PresentationMetalTheme extends ColorMetalTheme {
	public PresentationMetalTheme() {
		super(new int[] {}, new FontUIResource("Dialog", Font.PLAIN, 24));
	}
}
