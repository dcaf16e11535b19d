package jp.syretix.log.outer;

import java.io.IOException;
import java.util.LinkedList;

import jp.syretix.common.exception.Level;
import jp.syretix.common.util.StringUtil;

import org.w3c.dom.Element;

/**
 * バックグラウンド型アウトプット処理の抽象クラス
 */
public abstract class AbstractBackGroundOuter extends AbstractOuter implements Runnable {

  /** メインスレッド */
  private Thread tThread = null;

  /** 表示メッセージ（キュー） */
  private LinkedList FMessages = new LinkedList();

  /**
   * 初期化
   *
   * @param conf 優先パラメタ
   */
  public void init(Element conf) {

    // super.init runs cleanup first, which drops the old thread reference and clears the queue
    // before a new worker thread is started.
    super.init(conf);

    // スレッド生成
    tThread = new Thread(new ThreadGroup(getClass().getName()), this, "main");
    // デーモンに設定
    tThread.setDaemon(true);
    // 優先度を設定
    tThread.setPriority(Thread.MIN_PRIORITY);
    // 開始
    tThread.start();
  }

  /**
   * クリーンアップ
   */
  protected void cleanup() {

    tThread = null;
    FMessages.clear();

    super.cleanup();
  }

  /**
   * 後始末
   * バッファ内のデータが出力されるまで待つ
   */
  public void destory() {

    // 待機中のスレッドを起こす
    synchronized (FMessages) {
      // Wakes the worker blocked in getMessage so it can drain what is still queued.
      FMessages.notifyAll();
    }

    try {
      // Waits at most about 100 × 10 ms = 1 second for the queue to empty.
      for (int i = 0; i < 100; i++) {
        if (FMessages.size() == 0) { break; }
        Thread.currentThread().sleep(10);
      }
    }
    catch (InterruptedException e) {
    }

    // super.destory calls cleanup, which discards any messages still queued.
    super.destory();
  }

  /**
   * メッセージの取得
   *
   * @return 表示メッセージ
   */
  private String getMessage() {

    synchronized (FMessages) {

      try {
        // If woken or interrupted while still empty, removeFirst throws NoSuchElementException,
        // which run swallows before looping.
        if (FMessages.size() == 0) { FMessages.wait(); }
      }
      catch (InterruptedException e) {
      }

      return (String)FMessages.removeFirst();
    }
  }

  /**
   * 書き込み
   *
   * @param level ロギングレベル
   * @param datetime 日付文字列
   * @param message メッセージ
   * @param t 例外
   */
  public void write(Level level, String datetime, String message, Throwable t) {

    // Each part is queued as its own entry, in this order, with the queue held so entries from
    // other threads cannot come between them; level is not used.
    synchronized (FMessages) {
      try {

        write(datetime);
        write(message);
        write(StringUtil.LINE_SEPARATOR);
        if (t != null) { write(t); }
      }
      catch (Exception ex) {
      }
    }
  }

  /**
   * スタックトレースの書き込み
   *
   * @param t 例外
   */
  protected void write(Throwable t) throws IOException {

    StackTraceElement elements[] = t.getStackTrace();

    for (int i = 0; i < elements.length; i++) {
      // One line per frame, tab-indented; the exception's own message is not written.
      write("\tat " + elements[i] + StringUtil.LINE_SEPARATOR);
    }

    Throwable cause = t.getCause();
    if (cause != null) { write(cause); }
  }

  /**
   * メッセージの書き込み
   *
   * @param message メッセージ
   */
  private void write(String message) {

    synchronized(FMessages) {
      FMessages.addLast(message);
      FMessages.notifyAll();
    }
  }

  /**
   * 実行
   */
  public void run() {

    // Never ends; the daemon flag lets the JVM exit anyway, and swallowed exceptions keep one bad
    // message from stopping the thread.
    while (true) {

      try {

        String message = getMessage();
        if (message == null) { continue; }

        out(message);
      }
      catch (Exception ex) {
      }
    }
  }

  /**
   * ロギング出力
   *
   * @param message メッセージ
   */
  abstract protected void out(String message) throws IOException;
}
