/*
 * Stores file extensions in lowercase for AbstractFileFilter; addExt and removeExt both lowercase
 * their argument, so removing "TXT" deletes an entry added as "txt".
 */
package jp.syretix.common.swing;

import java.util.ArrayList;
import java.util.List;

/**
 * 拡張子を条件とした、FileFilter
 *
 */
public class ExtFileFilter extends AbstractFileFilter {

	// 拡張子のリスト
	private ArrayList FExts = new ArrayList(1);


	/**
	 * コンストラクタ
	 */
	public ExtFileFilter(){
		super();
	}


	/**
	 * 拡張子のリストを返す
	 */
	protected List getExts() {
		return FExts;
	}


	/**
	 * 拡張子を追加
	 */
	public void addExt(String ext) {
		// Duplicates are kept, so an extension added twice needs two removes.
		getExts().add(ext.toLowerCase());
	}


	/**
	 * 拡張子を削除
	 */
	public void removeExt(String ext) {
		getExts().remove(ext.toLowerCase());
	}
}
