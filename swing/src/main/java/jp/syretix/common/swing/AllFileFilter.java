package jp.syretix.common.swing;

import java.util.List;

/**
 * 全ファイルフィルタ
 * 
 */
public class AllFileFilter extends AbstractFileFilter {

	/**
	 * 全ファイルフィルタ
	 */
	public AllFileFilter() {
		super();
	}

	private String FDescription = null;

	/**
	 * 拡張子取得
	 * @return 拡張子リスト
	 */
	protected List getExts() {
		// Returning null makes accept() take every regular file and every directory.
		return null;
	}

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
}
