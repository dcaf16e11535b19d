/*
 * Builds a DOM tree from HTML-like markup by reading the whole input into one string and scanning
 * it once for tags. A cursor node holds the insertion point. An opening tag appends an element and
 * descends into it, and a closing tag climbs one level. A self-closing tag appends an element and
 * climbs straight back. Non-empty text between tags becomes text nodes and comments become comment
 * nodes, while declarations and processing instructions go to none and are dropped. Each parse
 * starts from a new document via init, and getHTML returns the result afterwards.
 */
package jp.syretix.common.xml.html;

import java.io.FileReader;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;

import jp.syretix.common.xml.dom.DocumentUtil;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

//
//! Parser
/**
* HTMLをDOMへ変換するパーサクラスです。
*/
//
public class Parser {

  //
  //! FHTML
  /**
  * DOMへ変換する際のHTMLドキュメントを保持するインスタンス変数です。
  */
  //
  private Document FHTML = null;

  //
  //! init
  /**
  * Parserを初期化します。
  * <p>
  * @throws javax.xml.parsers.ParserConfigurationException パーサのコンフィグレーションにエラーがあります。
  */
  //
  public void init() throws ParserConfigurationException {
    // Replaces any earlier document, so nothing from a previous parse carries over; before the
    // first call getHTML returns null.
    FHTML = DocumentUtil.newDocument();
  }

  //
  //! getHTML
  /**
  * DOMのHTMLドキュメントを取得します。
  * <p>
  * @return DOMのHTMLドキュメント
  */
  //
  public Document getHTML() {
    return FHTML;
  }

  //
  //! parse
  /**
  * fileNameをDOMへ変換します。
  * <p>
  * @param fileName HTML
  * @exception java.io.IOException ファイル入力エラー
  * @throws javax.xml.parsers.ParserConfigurationException パーサのコンフィグレーションにエラーがあります。
  */
  //
  public void parse(String fileName) throws java.io.IOException,
                                            ParserConfigurationException {
    FileReader is = new FileReader(fileName);
    try {
      // The reader is closed in the finally block whether or not parsing succeeds, and an error
      // while closing is swallowed.
      parse(is);
    }
    finally {
      try {
        is.close();
      }
      catch(Exception e) {
      }
    }
  }

  //
  //! parse
  /**
  * Readerをread()して、DOMの変換を行います。
  * <p>
  * @param reader HTML
  * @exception java.io.IOException ファイル入力エラー
  * @throws javax.xml.parsers.ParserConfigurationException パーサのコンフィグレーションにエラーがあります。
  */
  //
  public void parse(Reader reader) throws java.io.IOException,
                                      ParserConfigurationException {
    // Resetting here gives each call a fresh document; the reader is not closed here and stays
    // with the caller.
    init();
    StringBuffer buffer = new StringBuffer();
    int c = 0;
    // Reads one character at a time until read returns -1, so the whole input is held in memory
    // before any tag is handled.
    while (c != -1) {
      c = reader.read();
      if (c == -1) break;
      buffer.append((char)c);
    }
    tokenElement(buffer.toString());
  }

  //
  //! startElement
  /**
  * エレメントの開始を処理します。
  * 親ノードにエレメントを追加します。
  * <p>
  * @param parent 親ノード
  * @param string エレメント
  * @return 追加したエレメント
  */
  //
  protected Node startElement(Node    parent,
                                 String  string) {
    // Line breaks and tabs become spaces so that the first space alone separates the name from the
    // attributes. For example "td\n align=left" gives the name "td" and passes the text from that
    // space on to tokenAttribute. The element name keeps its case.
    String normalized = string.replace('\n',' ').replace('\r',' ').replace('\t',' ').trim();
    String name  = normalized;
    int    start = -1;
    if (-1 != (start = normalized.indexOf(' '))) {
      name = normalized.substring(0,start).trim();
    }
    Element element;
    try {
      element = (Element)parent.appendChild(getHTML().createElement(name));
      if (-1 != start) {
        tokenAttribute(normalized.substring(start),element);
      }
      return element;
    }
    catch(Exception e) {
      // If the element cannot be created or appended, the name is printed and the parent (an
      // element or the document) is returned. Later content then stays under that parent.
      e.printStackTrace();
      System.err.println(name);
      return parent;
    }
  }

  //
  //! comment
  /**
  * コメントを追加します。
  * <p>
  * @param parent 親ノード
  * @param string コメント
  */
  //
  protected void comment(Node             parent,
                         String           string) {
    Comment comment = getHTML().createComment(string.trim());
    parent.appendChild(comment);
  }

  //
  //! text
  /**
  * テキストを追加します。
  * <p>
  * @param parent 親ノード
  * @param string テキスト
  */
  //
  protected void text(Node             parent,
                      String           string) {
    Text text = getHTML().createTextNode(string);
    parent.appendChild(text);
  }

  //
  //! none
  /**
  * 何もしません。
  * <p>
  * @param parent 親ノード
  * @param string
  */
  //
  protected void none(Node parent,
                      String string) {
  }

  //
  //! endElement
  /**
  * エレメントの終了を処理します。
  * 親ノードを返します。
  * <p>
  * @param element 現在のエレメント
  * @return 親ノード
  */
  //
  protected Node endElement(Node element) {
    // The closing tag's name is never checked. A closing tag moves up one level from the current
    // node; at the document itself it stays there.
    return (element == getHTML()) ? element : element.getParentNode();
  }

  //
  //! tokenElement
  /**
  * HTMLを処理します。
  * <p>
  * @param token HTML
  */
  //
  protected void tokenElement(String   token) {
    // start is -1 between tags and otherwise the index where the current tag's body begins; last
    // marks where pending text starts; close, comment and spec record which kind of tag is open.
    int   last     = 0;
    int   start    = -1;
    int   close    = 0;
    int   comment  = 0;
    Node  parent   = getHTML();
    boolean  spec  = false;
    for (int loop=0; loop<token.length(); loop++) {
      if (-1==start) {
        switch(token.charAt(loop)) {
          case '<' : {
                       // text since the previous tag, with whitespace normalized
                       String string = token.substring(last,loop).replace('\n',' ').replace('\r',' ').replace('\t',' ').trim();
                       if (string.length() != 0) {
                         text(parent,string);
                       }
                       // Steps past '<' to read the tag's first character and pick its kind, then
                       // start is set past any prefix, so "</p>" has a body starting at "p".
                       loop++;
                       if (token.charAt(loop) == '?') {
                         loop++;
                         spec = true;
                       }
                       else if (token.charAt(loop) == '/') {
                         loop++;
                         close = 1;
                       }
                       else if (token.charAt(loop) == '!' &&
                                token.charAt(loop+1) == '-' &&
                                token.charAt(loop+2) == '-') {
                         loop += 3;
                         comment = 1;
                       }
                       else if (token.charAt(loop) == '!') {
                         loop++;
                         spec = true;
                       }
                       start = loop;
                       break;
                     }
        }
      }
      else {
        switch(token.charAt(loop)) {
          case '>' : {
                       // A '>' inside a comment does not end it; only one preceded by "--" does.
                       // The dashes are cut off, so "<!-- a -> b -->" yields the comment "a -> b".
                       if (comment==1) {
                         if (token.charAt(loop-1) == '-' &&
                             token.charAt(loop-2) == '-') {
                           comment(parent,token.substring(start,loop-2));
                           comment = 0;
                           start   = -1;
                         }
                       }
                       else if (spec) {
                         // A trailing '?', as in a processing instruction, is cut off before the
                         // body goes to none.
                         if (token.charAt(loop-1) == '?') {
                           none(parent,token.substring(start,loop-1));
                           spec    = false;
                           start   = -1;
                         }
                         else {
                           none(parent,token.substring(start,loop));
                           spec    = false;
                           start   = -1;
                         }
                       }
                       else {
                         // A body ending in '/' is self-closing, so endElement at once returns the
                         // new element's parent. A "<br/>" inside p therefore leaves the cursor on
                         // p.
                         if (token.charAt(loop-1) == '/') {
                           parent = endElement(startElement(parent,token.substring(start,loop-1)));
                         }
                         else {
                           parent = (close==0) ? startElement(parent,token.substring(start,loop)) :
                                                 endElement(parent);
                         }
                         start   = -1;
                         close   = 0;
                       }
                       last = loop+1;
                       break;
                     }
        }
      }
    }
  }

  //
  //! tokenAttribute
  /**
  * 属性を処理します。
  * <p>
  * @param token 属性
  * @param element エレメント
  */
  //
  protected void tokenAttribute(String   token,
                                Element  element) {
    // Handles one attribute per call and recurses on the remainder, because the name is always cut
    // from index 0 of the current token; leading spaces are skipped by this loop.
    for (int loop=0; loop<token.length(); loop++) {
      if (token.charAt(loop) == ' ') {
      }
      else {
        String name  = null;
        String value = null;
        for (; loop<token.length(); loop++) {
          // A space or the token's end before any '=' makes a bare attribute with an empty value,
          // so " checked" sets checked="".
          if (token.charAt(loop) == ' ' || loop==token.length()-1) {
            name  = token.substring(0,(token.charAt(loop) == ' ') ? loop : loop+1).trim().toLowerCase();
            value = "";
          }
          else if (token.charAt(loop)=='=') {
            // With a quote, loop and start both move past it so the closing quote is searched
            // inside the value; an unquoted value runs to the next space or the token's end.
            int start = loop;
            int end   = -1;
            char quote = token.charAt(loop+1);
            if (quote == '"' || quote == '\'') {
              loop++;
              loop++;
              start++;
            }
            else {
              quote = ' ';
            }
            while(loop<token.length()) {
              if (token.charAt(loop) == quote || loop==token.length()-1) {
                int nameEnd = start;
                end = loop;
                if (loop==token.length()-1) {
                  end++;
                }
                // With quotes start is one past '=', so nameEnd steps back onto '='. The name
                // before it is trimmed and lowercased, while the value keeps its case.
                if (quote == '"' || quote == '\'') {
                  nameEnd--;
                  if (loop==token.length()-1) {
                    end--;
                  }
                }
                // For " href=\"x\" id=y" the first call sets href="x" with loop on the closing
                // quote at index 8, then recurses on " id=y", whose value runs to the end and
                // gives id="y".
                name  = token.substring(0,nameEnd).trim().toLowerCase();
                value = token.substring(start+1,end);
                break;
              }
              loop++;
            }
          }
          if (name != null) {
            break;
          }
        }
        if (name != null && name.length()>0) {
          element.setAttribute(name,value);
          // The return keeps this call's outer loop from scanning the remainder a second time.
          tokenAttribute(token.substring(loop+1),element);
          return;
        }
      }
    }
  }
}
