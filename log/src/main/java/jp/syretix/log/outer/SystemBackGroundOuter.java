/*
 * Prints queued text to standard output on the background thread, with no line breaks added.
 */
package jp.syretix.log.outer;

/**
 * バックグランド型システム出力による出力型
 */
public class SystemBackGroundOuter extends AbstractBackGroundOuter {
  
    /**
     * 出力
     *
     * @param message メッセージ
     */
    protected void out(String message) {

      System.out.print(message);
    }
}
