package jp.syretix.log.outer;

import java.io.PrintStream;

import jp.syretix.common.exception.Level;

/**
 * システム出力による出力型
 */
public class SystemOuter extends AbstractOuter {
  
    /**
     * 書き込み
     *
     * @param level ロギングレベル
     * @param datetime 日付文字列
     * @param message メッセージ
     * @param t 例外
     */
    public synchronized void write(Level level, String datetime, String message, Throwable t) {

      PrintStream ps = System.out;
      // ERROR and FATAL go to stderr; every other level, null included, goes to stdout.
      if (level == Level.ERROR ||
          level == Level.FATAL) { ps = System.err; }

      // No separator is added between datetime and message.
      ps.print(datetime);
      ps.println(message);
      if (t != null) {
        t.printStackTrace(ps);
      }
    }
}
