/*
 * Logs every system property as one multi-line message, each entry formatted "[key] value". It
 * logs at INFO to the default main log unless a level or logger is given.
 */
package jp.syretix.log;

import java.util.Enumeration;

import jp.syretix.common.exception.Level;

public class Util implements IConstants {
  
  public static void logSystemProperties() {
    logSystemProperties(Level.INFO, Log.getMainLog());
  }
  
  public static void logSystemProperties(ILogger log) {
    logSystemProperties(Level.INFO, log);
  }
  
  public static void logSystemProperties(Level level, ILogger log) {
    Enumeration e = System.getProperties().propertyNames();
    // The array is passed whole, so an AbstractLogger-based logger puts each property on its own
    // line.
    String[] strs = new String[System.getProperties().size()];
    for (int i = 0; i < strs.length; i++) {
      String key = (String)e.nextElement();
      strs[i] = "[" + key + "] " + System.getProperty(key);
    }
    log.log(level, strs);
  }
}
