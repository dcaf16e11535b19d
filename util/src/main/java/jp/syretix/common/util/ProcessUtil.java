package jp.syretix.common.util;

import java.io.IOException;

/**
 * <pre>
 * プロセスユーティリティクラスです。
 * </pre>
 * 
 */
public final class ProcessUtil
{
    private ProcessUtil() {}
    
    /**
     * <pre>
     * コマンドを実行します。
     * </pre>
     * 
     * @param cmd &lt;String[]&gt; コマンド配列
     * @return &lt;int&gt; プロセスの終了コード
     * @throws IOException 入出力例外
     */
    public static int exec(String[] cmd) throws IOException
    {
        return exec(cmd, true);
    }

    /**
     * <pre>
     * コマンドを実行します。
     * </pre>
     * 
     * @param cmd &lt;String[]&gt; コマンド配列
     * @param wait &lt;boolean&gt; プロセス終了を待機します。
     * @return &lt;int&gt; プロセスの終了コード
     * @throws IOException 入出力例外
     */
    public static int exec(String[] cmd, boolean wait) throws IOException
    {
        int rtn = 0;
        Process process = Runtime.getRuntime().exec(cmd);
        if(wait) {
            try {
                rtn = process.waitFor();
            }
            catch(InterruptedException e) {
                return -1;
            }
        }
        return rtn;
    }
    
    /**
     * <pre>
     * ファイルもしくはURLをブラウズソフトで開きます。
     * </pre>
     * 
     * @param url &lt;String&gt; 対象のURL
     * @return &lt;int&gt; プロセスの終了コード
     * @throws IOException 入出力例外
     */
    public static int open(String url) throws IOException
    {
        return open(url, true);
    }

    /**
     * <pre>
     * ファイルもしくはURLをブラウズソフトで開きます。
     * </pre>
     * 
     * @param url &lt;String&gt; 対象のURL
     * @param wait &lt;boolean&gt; プロセス終了を待機します。
     * @return &lt;int&gt; プロセスの終了コード
     * @throws IOException 入出力例外
     */
    public static int open(String url, boolean wait) throws IOException
    {
        String[] cmd = null;

        // Windows opener
        if(OSUtil.OS_TYPE == IOSConstants.OS_TYPE_WINDOWSNT) {
            if(OSUtil.OS_NAME == IOSConstants.OS_WINDOWS_XP
                || OSUtil.OS_NAME == IOSConstants.OS_WINDOWS_2000) {
                cmd = new String[] {
                    "RUNDLL32.EXE",
                    "Shell32.dll",
                    "ShellExec_RunDLL",
                    "\"" + url + "\""
                };
            }
            else if(OSUtil.OS_NAME == IOSConstants.OS_WINDOWS_NT) {
                cmd = new String[] {
                    "Rundll32.exe",
                    "url.dll,FileProtocolHandler",
                    url
                };
            }
        }
        // Windows 9x opener
        if(OSUtil.OS_TYPE == IOSConstants.OS_TYPE_WINDOWS9X) {
            cmd = new String[] {
                "START.EXE",
                "/W",
                "Rundll32.exe",
                "url.dll,FileProtocolHandler",
                url
            };
        }
        // Other opener
        if(cmd == null) {
            throw new UnsupportedOperationException(OSUtil.getOSName());
        }
        return exec(cmd, wait);
    }
}
