package jp.syretix.log.outer;

import java.io.IOException;
import java.io.RandomAccessFile;

import jp.syretix.common.exception.Level;
import jp.syretix.common.util.StringUtil;
import jp.syretix.common.xml.dom.ElementUtil;

import org.w3c.dom.Element;

/**
 * ファイル出力による出力型
 */
public class FileOuter extends AbstractOuter {
  
  /** ファイルアクセサ */
  private RandomAccessFile FRandomAccessFile = null;
  
  /**
   * 初期化
   *
   * @param conf
   */
  public void init(Element conf) {
    
    super.init(conf);
    
    try {
      // The "file" element names the file; "rws" syncs content and metadata on every write.
      FRandomAccessFile = new RandomAccessFile(ElementUtil.getElementValue(conf, "file"), "rws");
      // Appends after the last existing byte.
      FRandomAccessFile.seek(FRandomAccessFile.length());
    }
    catch (IOException ex) {
    }
  }

  /**
   * 出力の後始末
   */
  public void destory() {

    // Runs cleanup before the file is closed.
    super.destory();
    
    try { getRandomAccessFile().close(); } catch (Exception ex) {}
  }

  /**
   * ランダムアクセスファイルの取得
   *
   * @return ランダムアクセスファイル
   */
  protected RandomAccessFile getRandomAccessFile() {

    return FRandomAccessFile;
  }

  /**
   * 書き込み
   *
   * @param level ロギングレベル
   * @param datetime 日付文字列
   * @param message メッセージ
   * @param t 例外
   */
  public synchronized void write(Level level, String datetime, String message, Throwable t) {

    try {

      // Text is written as UTF-8, so any character is kept.
      getRandomAccessFile().write(datetime.getBytes("UTF-8"));
      getRandomAccessFile().write(message.getBytes("UTF-8"));
      getRandomAccessFile().writeBytes(StringUtil.LINE_SEPARATOR);
      // Any IOException skips the rest of this entry silently.
      if (t != null) { write(t); }
    }
    catch (Exception ex) {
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
      getRandomAccessFile().write(("\tat " + elements[i] + StringUtil.LINE_SEPARATOR).getBytes("UTF-8"));
    }

    Throwable cause = t.getCause();
    // Follows the cause chain; each cause adds only its frames.
    if (cause != null) { write(cause); }
  }
}
