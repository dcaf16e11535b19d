/*
 * Extends Swing's default Metal theme so that each text font getter returns one shared plain
 * 12-point font, built once in a static block. If building that font threw, the field stays null
 * and each getter falls back to the inherited font. Each instance holds an XML resource bundle,
 * stored by init from either constructor. The theme name is read from that bundle.
 */
package jp.syretix.framework.katana.swing.theme;

import java.awt.Font;

import javax.swing.plaf.FontUIResource;

import jp.syretix.common.xml.XMLResourceBundle;

public abstract class AbstractMetalTheme extends javax.swing.plaf.metal.DefaultMetalTheme {
	/**
	 * XMLBundle
	 */
	private XMLResourceBundle FXMLResourceBundle;

	/**
	 * フォント
	 */
	protected final static FontUIResource FONT_UIRESOURCE_SYSTEM;
	static {
		// Built in a local first so the final field is assigned exactly once, whether or not the
		// constructor throws.
		FontUIResource font_uiresource_system = null;
		try {
			font_uiresource_system = new FontUIResource("MS UI Gothic",
					Font.PLAIN, 12);
		} catch (Exception e) {
		}
		// エラーの場合はnullがセットされる.
		FONT_UIRESOURCE_SYSTEM = font_uiresource_system;
	}

	/**
	 * コンストラクタ
	 */
	public AbstractMetalTheme() {
		super();
		// getClass() gives the concrete subclass, so the bundle is looked up for that subclass.
		// Because init runs inside this constructor, an override of it runs before the subclass's
		// own field initializers.
		init(XMLResourceBundle.getXMLBundle(getClass()));
	}

	/**
	 * コンストラクタ
	 * 
	 * @param xmlresourcebundle
	 */
	public AbstractMetalTheme(XMLResourceBundle xmlresourcebundle) {
		super();
		init(xmlresourcebundle);
	}

	/**
	 * @param xmlresourcebundle
	 */
	protected void init(XMLResourceBundle xmlresourcebundle) {
		FXMLResourceBundle = xmlresourcebundle;
	}

	/**
	 * コントロールテキストのフォント
	 */
	public FontUIResource getControlTextFont() {
		return (FONT_UIRESOURCE_SYSTEM != null ? FONT_UIRESOURCE_SYSTEM : super
				.getControlTextFont());
	}

	/**
	 * システムテキストのフォント
	 */
	public FontUIResource getSystemTextFont() {
		return (FONT_UIRESOURCE_SYSTEM != null ? FONT_UIRESOURCE_SYSTEM : super
				.getSystemTextFont());
	}

	/**
	 * ユーザテキストのフォント
	 */
	public FontUIResource getUserTextFont() {
		return (FONT_UIRESOURCE_SYSTEM != null ? FONT_UIRESOURCE_SYSTEM : super
				.getUserTextFont());
	}

	/**
	 * メニューテキストのフォント
	 */
	public FontUIResource getMenuTextFont() {
		return (FONT_UIRESOURCE_SYSTEM != null ? FONT_UIRESOURCE_SYSTEM : super
				.getMenuTextFont());
	}

	/**
	 * ウィンドウタイトルのフォント
	 */
	public FontUIResource getWindowTitleFont() {
		return (FONT_UIRESOURCE_SYSTEM != null ? FONT_UIRESOURCE_SYSTEM : super
				.getWindowTitleFont());
	}

	/**
	 * サブテキストのフォント
	 */
	public FontUIResource getSubTextFont() {
		return (FONT_UIRESOURCE_SYSTEM != null ? FONT_UIRESOURCE_SYSTEM : super
				.getSubTextFont());
	}

	/**
	 * テーマ名を取得します. lafの選択に表示されます. 表示名です. リソースを使って値を取得します.
	 * 
	 * @return テーマ名
	 */
	public String getName() {
		// Reads the "/resourcebundle/name" entry. The empty default means a bundle without that
		// entry yields an empty theme name.
		return getXMLResourceBundle().getString("/resourcebundle/name", "");
	}

	/**
	 * XMLBundleを取得します.
	 * 
	 * @return XMLBundle
	 */
	protected XMLResourceBundle getXMLResourceBundle() {
		return FXMLResourceBundle;
	}
}
