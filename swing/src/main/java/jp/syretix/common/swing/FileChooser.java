/*
 * Creates a JFileChooser configured from an XMLResourceBundle. The approve button's text, mnemonic
 * and tooltip, and the dialog type, are read from keys under "/resourcebundle/". A key that cannot
 * be read gives an empty string, so a missing entry leaves that setting blank instead of failing.
 */
package jp.syretix.common.swing;

import java.io.File;

import javax.swing.JFileChooser;

import jp.syretix.common.xml.XMLResourceBundle;

/**
 * ファイル選択ダイアログを表示するためのクラス
 *
 */
public class FileChooser extends JFileChooser {

	/**
	 * getResource lowercases only the part that follows this prefix.
	 */
	protected static final String RESOURCE_KEY						= "/resourcebundle/";

	protected static final String RESOURCE_KEY_BUTTONS				= "buttons";
	protected static final String RESOURCE_KEY_BUTTON_APPROVE		= "/approve";
	protected static final String RESOURCE_KEY_LABEL				= "/label";
	protected static final String RESOURCE_KEY_TEXT					= "/text";
	protected static final String RESOURCE_KEY_MNEMONIC				= "/mnemonic";
	protected static final String RESOURCE_KEY_TOOLTIPTEXT			= "/tooltiptext";
	protected static final String RESOURCE_KEY_DIALOG				= "dialog";
	protected static final String RESOURCE_KEY_TYPE					= "/type";

	/**
	 * コンストラクタ
	 */
	public FileChooser() {
		super();
	}


	/**
	 * コンストラクタ
	 */
	public FileChooser(File currentDirectory) {
		super(currentDirectory);
	}


	/**
	 * コンストラクタ
	 */
	public FileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
	}


	/**
	 * リソースバンドルから指定した文字列を取得
	 * 取得できない場合は空文字列を返す
	 */
	static String getResource(XMLResourceBundle resource, String key) {
		try {
			// For example, "buttons/approve/text" is looked up as
			// "/resourcebundle/buttons/approve/text"; any exception, including a null bundle,
			// returns "".
			return resource.getString(FileChooser.RESOURCE_KEY +key.toLowerCase());
		} catch (Exception e) {
			return "";
		}
	}


	/**
	 * XMLリソースファイルから設定を行う
	 */
	public static FileChooser buildFileChooser(XMLResourceBundle xrbundle) {

		// 新しく生成を行う
		FileChooser fileChooser = new FileChooser();

		StringBuffer sbl = new StringBuffer(getResource(xrbundle, RESOURCE_KEY_BUTTONS + RESOURCE_KEY_BUTTON_APPROVE + RESOURCE_KEY_TEXT));
		// The mnemonic stays -1 when its resource is empty: charAt(0) then throws before anything
		// is appended, so the button text gets no "(x)" suffix. Text "Open" with mnemonic "o"
		// gives "Open(o)" and mnemonic 'o'.
		int m = -1;
		try {

			m = getResource(xrbundle, RESOURCE_KEY_BUTTONS + RESOURCE_KEY_BUTTON_APPROVE + RESOURCE_KEY_MNEMONIC).charAt(0);
			sbl.append('(');
			sbl.append(getResource(xrbundle, RESOURCE_KEY_BUTTONS + RESOURCE_KEY_BUTTON_APPROVE + RESOURCE_KEY_MNEMONIC));
			sbl.append(')');

		} catch (Exception e) {
		}

		fileChooser.setApproveButtonMnemonic(m);
		fileChooser.setApproveButtonToolTipText(getResource(xrbundle, RESOURCE_KEY_BUTTONS + RESOURCE_KEY_BUTTON_APPROVE +RESOURCE_KEY_TOOLTIPTEXT));

		// Only the exact value "save" selects a save dialog; anything else, including a missing
		// entry, gives an open dialog.
		if(getResource(xrbundle, RESOURCE_KEY_DIALOG +RESOURCE_KEY_TYPE).equals("save")) {
			fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		} else {
			fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		}
		// Set after the dialog type, which clears the approve button text.
		fileChooser.setApproveButtonText(sbl.toString());

		// 生成の終了
		return fileChooser;
	}
}
