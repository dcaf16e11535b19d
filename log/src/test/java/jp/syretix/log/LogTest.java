/*
 * Runs the Log facade against XML configurations: file outers appending formatted lines, including
 * a background outer, the unnamed logger acting as main, and log4j and java.util.logging
 * categories mapping the framework levels. Each test passes a parsed element to Log.init, logs,
 * and ends the configuration, and tearDown ends it again so no test sees another's loggers.
 */
package jp.syretix.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class LogTest {

  private static final String NL = System.getProperty("line.separator");

  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  @After
  public void tearDown() {
    Log.destory();
  }

  private static Element xml(String text) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(text.getBytes("UTF-8"))).getDocumentElement();
  }

  private static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), "UTF-8");
  }

  /**
   * Configures one info-level logger with format "%l: " writing through the given outer to file,
   * logs msg, then polls every 20 ms, up to 100 times (2 seconds), until the file equals expected
   * before asserting.
   */
  private void logOnce(String outer, File file, String msg, String expected) throws Exception {
    Log.init(xml("<log><category><logger level='info'><format>%l: </format>"
      + "<outer class='jp.syretix.log.outer." + outer + "'><file>" + file + "</file></outer>"
      + "</logger></category></log>"));
    Log.getMainLog().info(msg);
    // Debug is below the info threshold, so this message must not reach the file.
    Log.getMainLog().debug("hidden");
    Log.destory();
    // The background outer writes from its own thread.
    for (int wait = 0; wait < 100 && !read(file).equals(expected); wait++) {
      Thread.sleep(20);
    }
    assertEquals(outer, expected, read(file));
  }

  @Test
  public void fileOutersAppendFormattedLines() throws Exception {
    String[] outers = {"FileOuter", "FileBackGroundOuter"};
    for (int i = 0; i < outers.length; i++) {
      File file = temp.newFile(outers[i] + ".log");
      // This line must survive both rounds, which shows the outers append rather than overwrite.
      Files.write(file.toPath(), ("old" + NL).getBytes());
      logOnce(outers[i], file, "one", "old" + NL + "Info: one" + NL);
      // The second round adds a non-ASCII message, which must read back intact when the file is
      // decoded as UTF-8.
      logOnce(outers[i], file, "\u4e8c", "old" + NL + "Info: one" + NL + "Info: \u4e8c" + NL);
    }
  }

  @Test
  public void destoryWaitsForTheBackGroundOuter() throws Exception {
    File file = temp.newFile("background.log");
    Log.init(xml("<log><category><logger level='info'><format>%l: </format>"
      + "<outer class='jp.syretix.log.outer.FileBackGroundOuter'><file>" + file + "</file></outer>"
      + "</logger></category></log>"));
    // Two threads log at once; each entry stays whole on its line.
    Thread other = new Thread() {
      public void run() {
        for (int i = 0; i < 50; i++) {
          Log.getMainLog().info("line");
        }
      }
    };
    other.start();
    for (int i = 0; i < 50; i++) {
      Log.getMainLog().info("line");
    }
    other.join();
    // No polling follows, so destory must have written every queued entry before it returns.
    Log.destory();
    String[] lines = read(file).split(NL);
    // 100 lines, 50 from each thread, each exactly "Info: line", means no entry was lost or split.
    assertEquals(100, lines.length);
    for (int i = 0; i < lines.length; i++) {
      assertEquals("Info: line", lines[i]);
    }
  }

  @Test
  public void unnamedLoggerIsMainAndDefaultFormatNamesTheThread() throws Exception {
    File main = temp.newFile("main.log");
    File other = temp.newFile("other.log");
    for (int i = 0; i < 8; i++) {
      // Each of eight rounds sets up a named logger and an unnamed one on separate files; both
      // calls below land on the unnamed logger, so other.log stays empty and main.log gains two
      // lines a round, 16 in total.
      Log.init(xml("<log><category>"
        + "<logger name='other" + i + "'><format>other </format>"
        + "<outer class='jp.syretix.log.outer.FileOuter'><file>" + other + "</file></outer></logger>"
        + "<logger><outer class='jp.syretix.log.outer.FileOuter'><file>" + main + "</file></outer></logger>"
        + "</category></log>"));
      Log.getMainLog().warn("to main");
      Log.getLog("unknown").error("to main");
      // Ending only the category between rounds still lets the next Log.init append to the same
      // file.
      Log.getCategory().destory();
    }
    assertEquals("", read(other));
    String[] lines = read(main).split(NL);
    assertEquals(16, lines.length);
    String name = Thread.currentThread().getName();
    // With no format, a line holds a millisecond timestamp, the level, the thread name joined to
    // the calling class and method, the line number and file in parentheses, then the message.
    assertTrue(lines[0], lines[0].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} Warn "
      + name + "-jp\\.syretix\\.log\\.LogTest\\.unnamedLoggerIsMainAndDefaultFormatNamesTheThread"
      + " \\(\\d+:LogTest\\.java\\) to main"));
    assertTrue(lines[1], lines[1].contains(" Error " + name + "-"));
  }

  @Test
  public void log4jCategoryHandsOnAtItsLevels() throws Exception {
    File file = temp.newFile("log4j.log");
    Log.init(xml("<log><category name='l4' class='jp.syretix.log.spi.log4j.Log4jCategory' type='xml'>"
      + "<log4j:configuration xmlns:log4j='http://jakarta.apache.org/log4j/'>"
      + "<appender name='f' class='org.apache.log4j.FileAppender'>"
      + "<param name='File' value='" + file + "'/>"
      + "<layout class='org.apache.log4j.PatternLayout'><param name='ConversionPattern' value='%p %c %m%n'/></layout>"
      + "</appender><root><priority value='info'/><appender-ref ref='f'/></root>"
      + "</log4j:configuration></category></log>"));
    // The first argument picks the category named l4, the second the log4j logger name printed by
    // %c.
    ILogger log = Log.getLog("l4", "test.log4j");
    log.debug("d");
    log.info("i");
    log.warn("w");
    // An array becomes one ERROR line per element.
    log.error(new String[] {"e1", "e2"});
    log.fatal("f");
    // The category's main log prints as "root" in %c.
    Log.getMainLog("l4").info("root");
    assertTrue(log.isInfoEnabled());
    assertTrue(!log.isDebugEnabled());
    // Shutting log4j down closes the file appender, so the file is complete before it is read.
    org.apache.log4j.LogManager.shutdown();
    assertEquals("INFO test.log4j i\nWARN test.log4j w\nERROR test.log4j e1\nERROR test.log4j e2\n"
      + "FATAL test.log4j f\nINFO root root\n", read(file));
  }

  @Test
  public void javaCategoryMapsTheLevels() throws Exception {
    Log.init(xml("<log><category name='j' class='jp.syretix.log.spi.java.JavaCategory'/></log>"));
    final List records = new ArrayList();
    java.util.logging.Logger jul = java.util.logging.Logger.getLogger("test.jul");
    jul.setLevel(java.util.logging.Level.FINE);
    jul.setUseParentHandlers(false);
    jul.addHandler(new Handler() {
      public void publish(LogRecord record) { records.add(record); }
      public void flush() {}
      public void close() {}
    });
    ILogger log = Log.getLog("j", "test.jul");
    Exception ex = new Exception("bad");
    // Only named categories are configured; unnamed lookups get the default category.
    Log.getMainLog().debug("default category");
    log.debug("d");
    log.info("i");
    log.warn("w");
    log.error(ex);
    log.fatal("f");
    assertTrue(log.isDebugEnabled());
    // Raising the java.util.logging level afterwards flips isInfoEnabled, so the check reads the
    // live level.
    jul.setLevel(java.util.logging.Level.WARNING);
    assertTrue(!log.isInfoEnabled());
    log.info("hidden");
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < records.size(); i++) {
      LogRecord r = (LogRecord) records.get(i);
      sb.append(r.getLevel()).append(' ').append(r.getMessage()).append(';');
    }
    // Debug maps to FINE, fatal and error both to SEVERE, and a Throwable's message is its
    // toString.
    assertEquals("FINE d;INFO i;WARNING w;SEVERE java.lang.Exception: bad;SEVERE f;", sb.toString());
    assertSame(ex, ((LogRecord) records.get(3)).getThrown());
  }
}
