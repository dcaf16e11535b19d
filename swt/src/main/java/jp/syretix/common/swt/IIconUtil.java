package jp.syretix.common.swt;

import java.io.File;

import org.eclipse.swt.graphics.Image;

/**
 * Per-platform provider of file system icons, loaded by name in IconUtil.
 */
public interface IIconUtil {

    /**
     * ファイル名からシステムアイコンを取得します。
     * 
     * @param file ファイル
     * @return ファイルからシステムアイコンを表す{@link org.eclipse.swt.graphics.Image}
     */
    public Image getIcon( File file );

}
