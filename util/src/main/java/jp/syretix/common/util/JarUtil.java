/*
 * Extracts jar contents to disk: the directory form walks every entry, checks that its resolved
 * path stays inside the destination, creates directories, and passes each file entry to the
 * single-entry form, which streams the entry's bytes into the target file through
 * ChannelUtil.copy.
 */
package jp.syretix.common.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * <pre>
 * jarユーティリティクラスです。
 * </pre>
 * 
 */
public final class JarUtil
{
    private JarUtil() {}

    /**
     * <pre>
     * 指定したjarエントリを解凍します。
     * </pre>
     * 
     * @param jar &lt;JarFile&gt; Jarファイル
     * @param entry &lt;JarEntry&gt; Jarエントリ
     * @param dest &lt;File&gt; 解凍先ファイル
     * @throws IOException 入出力例外
     */
    public static void uncompress(JarFile jar, JarEntry entry, File dest) throws IOException
    {
        RandomAccessFile rand = new RandomAccessFile(dest, "rw");
        ReadableByteChannel src = null;
        
        try {
            // Truncating first means an existing longer file leaves no old bytes past the new
            // content.
            rand.setLength(0);
            src = Channels.newChannel(jar.getInputStream(entry));
            ChannelUtil.copy(src, rand.getChannel());
        }
        finally {
            // Close failures are ignored, including src still being null when the entry stream
            // could not be opened; the earlier exception, if any, still propagates.
            try {
                src.close();
            }
            catch(Exception e) {
                // none
            }
            try {
                rand.close();
            }
            catch(Exception e) {
                // none
            }
        }
    }

    /**
     * <pre>
     * jarファイルを解凍します。
     * </pre>
     * 
     * @param jarFile &lt;JarFile&gt; Jarファイル
     * @param dest &lt;File&gt; 解凍先ディレクトリ
     * @throws IOException 入出力例外
     */
    public static void uncompress(JarFile jarFile, File dest) throws IOException
    {
        JarEntry entry;
        dest.mkdirs();
        String destPath = dest.getCanonicalPath();
        
        for(Enumeration e  = jarFile.entries(); e.hasMoreElements();) {
            entry = (JarEntry)e.nextElement();
            File entryDest = new File(dest.getPath() + File.separator + entry.getName());
            // Runs before anything is created for the entry, so a name resolving outside dest
            // leaves no file behind.
            checkInside(destPath, entryDest, entry.getName());
            
            if(entry.isDirectory()) {
                entryDest.mkdirs();
            }
            else {
                entryDest.getParentFile().mkdirs();
                uncompress(jarFile, entry, entryDest);
            }
        }
    }

    private static void checkInside(String destPath, File entryDest, String name) throws IOException
    {
        String entryPath = entryDest.getCanonicalPath();
        // Appending the separator keeps siblings out: with dest /tmp/out, /tmp/outer/a fails
        // startsWith("/tmp/out/") and ../x resolves to /tmp/x, so both throw.
        String base = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
        if(!entryPath.equals(destPath) && !entryPath.startsWith(base)) {
            throw new IOException(name);
        }
    }
}
