package jp.syretix.log.outer;

import java.io.IOException;
import java.io.RandomAccessFile;

import jp.syretix.common.xml.dom.ElementUtil;

import org.w3c.dom.Element;

/**
 * バックグランド型ファイル出力による出力型
 */
public class FileBackGroundOuter extends AbstractBackGroundOuter {
  
  /** ファイルアクセサ */
  private RandomAccessFile FRandomAccessFile = null;
  
  /**
   * 初期化
   *
   * @param conf
   */
  public void init(Element conf) {
    
    super.init(conf);
    
    // The "file" element names the file; "rws" syncs content and metadata on every write.
    try {
      // ファイルアクセサの作成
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

    // Drains the queue before the file is closed.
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
   * 出力
   *
   * @param message メッセージ
   */
  protected void out(String message) throws IOException {

    // Written as UTF-8, as FileOuter writes.
    getRandomAccessFile().write(message.getBytes("UTF-8"));
  }
}
