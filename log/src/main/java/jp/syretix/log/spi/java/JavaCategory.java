/*
 * Hands out java.util.logging loggers wrapped in JavaLogger; init and destory only run an empty
 * cleanup hook.
 */
package jp.syretix.log.spi.java;

import java.util.logging.Logger;

import jp.syretix.log.ICategory;
import jp.syretix.log.ILogger;

import org.w3c.dom.Element;

/**
 * java.util.loggingカテゴリプロバイダ
 */
public class JavaCategory implements ICategory {
  
  /**
   * 初期化
   *
   * @param conf 優先パラメタ
   */
  public void init(Element conf) {
    
    cleanup();
  }

  /**
   * クリーンアップ
   */
  protected void cleanup() {
  }
  
  /**
   * 後始末
   */
  public void destory() {
    
    cleanup();
  }
  
  /**
   * ロガーの取得
   *
   * @param category 対象カテゴリ
   */
  public ILogger getLog(String category) {
    
    return new JavaLogger(Logger.getLogger(category));
  }
  
  /**
   * 主ロガーの取得
   */
  public ILogger getMainLog() {

    // An anonymous logger is new on each call, so each main log is separate and has the root
    // logger as parent.
    return new JavaLogger(Logger.getAnonymousLogger());
  }
}
