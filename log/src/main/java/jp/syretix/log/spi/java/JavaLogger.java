package jp.syretix.log.spi.java;

import java.lang.reflect.Array;
import java.util.logging.Logger;

import jp.syretix.common.exception.Level;
import jp.syretix.log.logger.AbstractLogger;

/**
 * java.util.loggingロガー
 */
public class JavaLogger extends AbstractLogger {

  /** 委譲先ロガー */
  private Logger FLogger;

  /**
   * コンストラクタ
   *
   * @param logger 委譲先ロガー
   */
  public JavaLogger(Logger logger) {

    FLogger = logger;
  }

  /**
   * レベルの変換
   *
   * @param level ロギングレベル
   * @return java.util.loggingのレベル
   */
  protected java.util.logging.Level toLevel(Level level) {

    // FATAL and ERROR are SEVERE, WARN is WARNING, DEBUG is FINE.
    switch (level.getInt()) {
      case 0: return java.util.logging.Level.OFF;
      case 4:
      case 8: return java.util.logging.Level.SEVERE;
      case 16: return java.util.logging.Level.WARNING;
      case 32: return java.util.logging.Level.INFO;
      case 64: return java.util.logging.Level.FINE;
      default: return java.util.logging.Level.ALL;
    }
  }

  public void log(Level level, Object msgs) {

    java.util.logging.Level l = toLevel(level);
    if (msgs instanceof Throwable) {
      FLogger.log(l, msgs.toString(), (Throwable)msgs);
    } else if (msgs != null && msgs.getClass().isArray()) {
      // An array is logged element by element.
      for (int i = 0; i < Array.getLength(msgs); i++) {
        FLogger.log(l, String.valueOf(Array.get(msgs, i)));
      }
    } else {
      FLogger.log(l, String.valueOf(msgs));
    }
  }

  public boolean isEnabled(Level level) {
    return FLogger.isLoggable(toLevel(level));
  }
}
