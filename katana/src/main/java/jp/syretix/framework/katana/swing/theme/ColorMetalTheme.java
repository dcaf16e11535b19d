/*
 * Overrides the Metal palette's six colors and six text fonts with values fixed at construction,
 * and subclasses only pass that data in. Each color falls back to the parent's value when the
 * array lacks its full RGB triple. Every font falls back to the parent's font when no font is
 * given.
 */
package jp.syretix.framework.katana.swing.theme;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

/**
 * 色とフォントを指定するテーマの基本クラス
 * 
 * 指定の無い色とフォントは親のものを使います。
 */
abstract class ColorMetalTheme extends AbstractMetalTheme {
	/**
	 * primary1-3, secondary1-3 の RGB を順に並べたもの
	 */
	private final int[] FColors;

	/**
	 * すべてのテキストのフォント
	 */
	private final FontUIResource FFont;

	/**
	 * コンストラクタ
	 * 
	 * @param colors primary1-3, secondary1-3 の RGB。後ろは省略できます
	 * @param font フォント。null は親のフォント
	 */
	ColorMetalTheme(int[] colors, FontUIResource font) {
		super();
		FColors = colors;
		FFont = font;
	}

	/**
	 * Index i reads entries 3i to 3i+2. With 9 entries, index 2 reads entries 6 to 8, but index 3
	 * would need entry 11, so it returns parent. A trailing partial triple is ignored the same
	 * way.
	 */
	private ColorUIResource color(int index, ColorUIResource parent) {
		if (index * 3 + 2 >= FColors.length) {
			return parent;
		}
		// A new ColorUIResource is made on every call.
		return new ColorUIResource(FColors[index * 3], FColors[index * 3 + 1], FColors[index * 3 + 2]);
	}

	/**
	 * One font, when set, serves all six text roles.
	 */
	private FontUIResource font(FontUIResource parent) {
		return FFont != null ? FFont : parent;
	}

	protected ColorUIResource getPrimary1() {
		// The parent's color is computed first, even when the array then overrides it.
		return color(0, super.getPrimary1());
	}

	protected ColorUIResource getPrimary2() {
		return color(1, super.getPrimary2());
	}

	protected ColorUIResource getPrimary3() {
		return color(2, super.getPrimary3());
	}

	protected ColorUIResource getSecondary1() {
		return color(3, super.getSecondary1());
	}

	protected ColorUIResource getSecondary2() {
		return color(4, super.getSecondary2());
	}

	protected ColorUIResource getSecondary3() {
		return color(5, super.getSecondary3());
	}

	public FontUIResource getControlTextFont() {
		return font(super.getControlTextFont());
	}

	public FontUIResource getSystemTextFont() {
		return font(super.getSystemTextFont());
	}

	public FontUIResource getUserTextFont() {
		return font(super.getUserTextFont());
	}

	public FontUIResource getMenuTextFont() {
		return font(super.getMenuTextFont());
	}

	public FontUIResource getWindowTitleFont() {
		return font(super.getWindowTitleFont());
	}

	public FontUIResource getSubTextFont() {
		return font(super.getSubTextFont());
	}
}
