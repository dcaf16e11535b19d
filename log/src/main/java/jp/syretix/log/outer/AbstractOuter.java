/*
 * Gives every output the same lifecycle: init and destory both call cleanup, which subclasses
 * override to reset their state.
 */
package jp.syretix.log.outer;

import jp.syretix.log.IOuter;

import org.w3c.dom.Element;

/**
 * アウトプット処理の抽象クラス
 */
public abstract class AbstractOuter implements IOuter {

  /**
   * 初期化
   *
   * @param conf 優先パラメタ
   */
  public void init(Element conf) {

    cleanup();
    if (conf == null) { return; }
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
}
