/*
 * Configures log4j from the conf element's type attribute, then wraps named or root log4j loggers
 * in Log4jLogger.
 */
package jp.syretix.log.spi.log4j;

import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.log.ICategory;
import jp.syretix.log.ILogger;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;
import org.w3c.dom.Element;

/**
 * log4jカテゴリプロバイダ
 */
public class Log4jCategory implements ICategory {
  
  /**
   * 初期化
   *
   * @param conf 優先パラメタ
   */
  public void init(Element conf) {
    
    cleanup();
    
    // A missing type attribute reads as an empty string, so it falls through to the basic setup;
    // conf must not be null.
    if (conf.getAttribute("type").equals("property")) {
      PropertyConfigurator.configure(conf.getAttribute("filename"));
    }
    else if (conf.getAttribute("type").equals("xml")) {
      if (conf.hasAttribute("filename")) {
        DOMConfigurator.configure(conf.getAttribute("filename"));
      }
      else {
        DOMConfigurator.configure(ElementUtil.getElement(conf));
      }
    }
    else {
      // Any other type adds a console appender to the root logger.
      BasicConfigurator.configure();
    }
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
    
    return new Log4jLogger(Logger.getLogger(category));
  }
  
  /**
   * 主ロガーの取得
   */
  public ILogger getMainLog() {

    // The root logger is shared, so its level and appenders apply to every category logger.
    return new Log4jLogger(Logger.getRootLogger());
  }
}
