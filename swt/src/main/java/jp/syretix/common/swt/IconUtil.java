package jp.syretix.common.swt;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class IconUtil {

    static {
        try {
            // The implementation is chosen by platform name, so "win32" loads
            // jp.syretix.common.swt.win32.IconUtil. If loading fails, the cause is printed,
            // iconUtil stays null and getIcon throws NullPointerException.
            iconUtil = (IIconUtil)Class.forName( "jp.syretix.common.swt." + SWT.getPlatform().toLowerCase() + ".IconUtil" ).newInstance();
        } catch( Exception ex ) {
            ex.printStackTrace();
        }
    }

    /**
     * ファイル名からシステムアイコンを取得します。
     * 
     * @param file ファイル
     * @return ファイルからシステムアイコンを表す{@link org.eclipse.swt.graphics.Image}
     */
    public static Image getIcon( File file ) {
        return iconUtil.getIcon( file );
    }

    static IIconUtil iconUtil;
    
}
