/*
 * Adapts the framework logger to a log4j Logger: toLevel turns each framework level number into a
 * log4j level, and log and isEnabled pass every call through that mapping to the wrapped logger.
 */
package jp.syretix.log.spi.log4j;

import java.lang.reflect.Array;

import jp.syretix.common.exception.Level;
import jp.syretix.log.logger.AbstractLogger;

import org.apache.log4j.Logger;

/**
 * log4jロガー
 */
public class Log4jLogger extends AbstractLogger {

  /** 委譲先ロガー */
  private Logger FLogger;

  /**
   * コンストラクタ
   *
   * @param logger 委譲先ロガー
   */
  public Log4jLogger(Logger logger) {

    FLogger = logger;
  }

  /**
   * レベルの変換
   *
   * @param level ロギングレベル
   * @return log4jのレベル
   */
  protected org.apache.log4j.Level toLevel(Level level) {

    // Unlike the java.util.logging mapping, 4 and 8 stay apart as FATAL and ERROR; any other
    // number becomes ALL.
    switch (level.getInt()) {
      case 0: return org.apache.log4j.Level.OFF;
      case 4: return org.apache.log4j.Level.FATAL;
      case 8: return org.apache.log4j.Level.ERROR;
      case 16: return org.apache.log4j.Level.WARN;
      case 32: return org.apache.log4j.Level.INFO;
      case 64: return org.apache.log4j.Level.DEBUG;
      default: return org.apache.log4j.Level.ALL;
    }
  }

  public void log(Level level, Object msgs) {

    org.apache.log4j.Level l = toLevel(level);
    if (msgs instanceof Throwable) {
      // A Throwable supplies both the message text, from its toString, and the attached stack
      // trace.
      FLogger.log(l, msgs.toString(), (Throwable)msgs);
    } else if (msgs != null && msgs.getClass().isArray()) {
      // An array is logged element by element.
      for (int i = 0; i < Array.getLength(msgs); i++) {
        // Each element goes to log4j as an object, one event per element.
        FLogger.log(l, Array.get(msgs, i));
      }
    } else {
      FLogger.log(l, msgs);
    }
  }

  public boolean isEnabled(Level level) {
    return FLogger.isEnabledFor(toLevel(level));
  }
}
