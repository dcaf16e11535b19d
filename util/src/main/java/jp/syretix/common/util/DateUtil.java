/*
 * Converts a date string to epoch milliseconds by trying a fixed list of US-locale patterns in
 * turn.
 */
package jp.syretix.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 * 日付ユーティリティクラスです。
 * </pre>
 * 
 */
public final class DateUtil
{
    /**
     * SimpleDateFormat instances hold mutable state, so sharing them across callers is why parse
     * is synchronized.
     */
    protected static final SimpleDateFormat[] FORMATS = new SimpleDateFormat[] {
        new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US),
        new SimpleDateFormat("dd-MMM-yy HH:mm:ss", Locale.US),
        new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.US),
    };
    
    private DateUtil() {}
    
    /**
     * 
     * <pre>
     * 日付文字列からミリ秒を取得します。
     * </pre>
     * 
     * @param strDate &lt;String&gt; 日付文字列
     * @return &lt;long&gt; ミリ秒
     */
    public static synchronized long parse(String strDate)
    {
        Date date = null;
        
        // Every pattern is tried even after a match, so when several parse the input, the last
        // successful one decides the result.
        for(int i = 0; i < FORMATS.length; i++) {
            try {
                date = FORMATS[i].parse(strDate);
            }
            catch(ParseException e) {
                // none
            }
        }
        
        if(date != null) {
            return date.getTime();
        }
        
        throw new IllegalArgumentException(strDate);
    }
}
