package jp.syretix.common.swing;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * 拡張子抽象フィルタ 
 * 
 */
public abstract class AbstractFileFilter extends FileFilter {

	/**
	 * 拡張子抽象フィルタ
	 */
	public AbstractFileFilter() {
		super();
	}

	private String FDescription = null;

	/**
	 * 拡張子取得
	 * @return 拡張子リスト
	 */
	protected abstract List getExts();

	/**
	 * 説明文設定
	 * @param description 説明文
	 */
	public void setDescription(String description) {
		FDescription = description;
	}

	/**
	 * 説明文取得
	 */
	public String getDescription() {
		return FDescription;
	}

	/**
	 * 対象かどうか
	 * @param ARetrieve ファイル
	 * @return true:対象 false:対象外
	 */
	public boolean accept(File ARetrieve) {
		// Directories are always accepted, so a chooser can browse into them.
		boolean LResult = ARetrieve.isDirectory();
		if (ARetrieve.isFile()) {
			//ファイルの場合
			if (getExts() == null
					|| getExts().size() == 0) {
				//ファイルフィルタなし
				return true;
			}
			// The loop stops at the first extension that matches.
			Iterator i = getExts().iterator();
			while (i.hasNext() && !LResult) {
				//ファイルフィルタ文字列対象判定
				LResult = accept(ARetrieve, (String) i.next());
			}
		}
		return LResult;
	}

	/**
	 * ファイル名が指定拡張子で終わるかどうか
	 * @param ARetrieve ファイル
	 * @param AExt 拡張子
	 * @return true:対象 false:対象外
	 */
	protected boolean accept(File ARetrieve, String AExt) {
		// Only the file name is lowercased, so list entries must be lowercase. Each entry is
		// matched as a plain suffix, so include the dot if it is needed.
		return ARetrieve.getName().toLowerCase().endsWith(AExt);
	}
}
