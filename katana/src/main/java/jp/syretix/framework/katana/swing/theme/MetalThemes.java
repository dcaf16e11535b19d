/*
 * Registry that holds one instance of each Metal theme in a fixed order, plus a static
 * current-theme selection. The selection is set directly or by matching a class name against the
 * registry. While nothing is selected, reads fall back to the first registered entry.
 */
package jp.syretix.framework.katana.swing.theme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.plaf.metal.MetalTheme;

public class MetalThemes {
	/**
	 * MetalTheme
	 */
	public final static List METALTHEMES = new ArrayList();
	static {
		// Registered first because getCurrentMetalTheme falls back to index 0 while no theme is
		// selected.
		METALTHEMES.add(new DefaultMetalTheme());
		METALTHEMES.add(new AquaMetalTheme());
		METALTHEMES.add(new BigContrastMetalTheme());
		METALTHEMES.add(new ContrastMetalTheme());
		METALTHEMES.add(new GreenMetalTheme());
		METALTHEMES.add(new PresentationMetalTheme());
		METALTHEMES.add(new SandstoneMetalTheme());
		METALTHEMES.add(new KatanaMetalTheme());
		METALTHEMES.add(new BlueMetalTheme());
	}

	/**
	 * 現在設定されているテーマ
	 */
	protected static MetalTheme CURRENT_METALTHEME = null;

	/**
	 * 現在のテーマを保存します.
	 * @param metaltheme
	 */
	public static void setCurrentMetalTheme(MetalTheme metaltheme) {
		CURRENT_METALTHEME = metaltheme;
	}

	/**
	 * テーマ名のテーマを現在のテーマに設定します.
	 * @param classname
	 */
	public static void setCurrentMetalTheme(String classname) {
		synchronized (METALTHEMES) {
			Iterator ite = METALTHEMES.iterator();
			while (ite.hasNext()) {
				MetalTheme metaltheme = (MetalTheme) ite.next();
				// Compares the fully qualified class name. If no entry matches, the current theme
				// is left unchanged.
				if (metaltheme.getClass().getName().equals(classname)) {
					CURRENT_METALTHEME = metaltheme;
					break;
				}
			}
		}
	}

	/**
	 * 現在のテーマを取得します.
	 * @return
	 */
	public static MetalTheme getCurrentMetalTheme() {
		if (CURRENT_METALTHEME == null) {
			return (MetalTheme) METALTHEMES.get(0);
		}
		return CURRENT_METALTHEME;
	}
}
