/*
 * Holds the settings shared by loggers and turns a level and a message into text: a caption built
 * by filling a MessageFormat pattern, plus the message body. init parses a format element whose
 * %-tokens both choose which caption fields to gather and are rewritten into MessageFormat slots.
 * cleanup restores the defaults and runs first in init and in destory. The shortcut methods info,
 * warn, error, fatal, debug and log(Object) all pass a fixed level to the subclass's log(Level,
 * Object), which is expected to call isEnabled, toCaption and toString.
 */
package jp.syretix.log.logger;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.syretix.common.exception.Level;
import jp.syretix.common.util.StringUtil;
import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.log.ILogger;

import org.w3c.dom.Element;

public abstract class AbstractLogger
  implements ILogger {

  // Line Separator
	protected static final String LINE_SEPARATOR = StringUtil.LINE_SEPARATOR;
  
	// Level
	private int FLevel      = Level.WARN.getInt();

	// Caption items
  private boolean FMethodName     = false;
  private boolean FLineNumber     = false;
  private boolean FSourceFile     = false;
  private boolean FThreadName     = false;
  private boolean FThreadGroupName= false;
  private boolean FThrowable      = false;
  private boolean FFreeMemory     = false;
  private boolean FTotalMemory    = false;
  
	// Format
	private String FFormat = null;
	
	// DateFormat
  private SimpleDateFormat FDateFormat = null;

  /**
   * Starts from cleanup's defaults, so any setting the element leaves out takes its default rather
   * than a value from an earlier init. A level attribute replaces the threshold, and a format
   * element, when present, replaces both the pattern and the caption flags.
   */
  public void init(Element xml) {

  	cleanup();

    if(xml == null) {
      cleanup();
      return;
    }
		
		// Level
    if(xml.hasAttribute("level")) {
      setLevel(Level.toLevel(xml.getAttribute("level")).getInt());
    }

		// Format
    String format = ElementUtil.getElementValue(xml, "format");
    if (format != null) {
      // Each token's presence is tested before its replaceAll, because the token is gone
      // afterwards. For example, "%d %l [%t] %m" becomes "{1} {0} [{2}] {4}": thread name and
      // method name are turned on, while line number, source file, thread group and both memory
      // fields are turned off.
      format = format.replaceAll("%l", "{0}");
      setThreadName((format.indexOf("%t") != -1));
      format = format.replaceAll("%t", "{2}");
      setThreadGroupName((format.indexOf("%g") != -1));
      format = format.replaceAll("%g", "{3}");
      setMethodName((format.indexOf("%m") != -1));
      format = format.replaceAll("%m", "{4}");
      setLineNumber((format.indexOf("%n") != -1));
      format = format.replaceAll("%n", "{5}");
      setSourceFile((format.indexOf("%s") != -1));
      format = format.replaceAll("%s", "{6}");
      setFreeMemory((format.indexOf("%f") != -1));
      format = format.replaceAll("%f", "{7}");
      setTotalMemory((format.indexOf("%o") != -1));
      format = format.replaceAll("%o", "{8}");
      // Whenever a format is given, the throwable flag is forced on, so Throwable messages are
      // passed to outers.
      setThrowable(true);
      // With %d but no dateformat element, cleanup's yyyy-MM-dd HH:mm:ss.SSS pattern stays.
      // Without %d, the date format becomes null, so isTimestamp is false and no date is computed.
      if (format.indexOf("%d") != -1) {
        format = format.replaceAll("%d", "{1}");
        String dformat = ElementUtil.getElementValue(xml, "dateformat");
        if (dformat != null) {
          setDateFormat(new SimpleDateFormat(dformat));
        }
      } else {
        setDateFormat(null);
      }
      // The rewritten text is used as a MessageFormat pattern, so a single quote or a stray brace
      // in the configured format is read as MessageFormat syntax.
      setFormat(format);
    }
  }

	/**
	 * The defaults are: a WARN threshold; method name, line number, source file, thread name and
	 * throwable on; thread group and memory off. The resulting caption looks like "<timestamp>
	 * <level> main-app.Main.run (42:Main.java) ".
	 */
	protected void cleanup() {
		FLevel = Level.WARN.getInt();
		FMethodName = true;
		FLineNumber = true;
		FSourceFile = true;
		FThreadName = true;
		FThreadGroupName = false;
		FThrowable = true;
		FFreeMemory = false;
		FTotalMemory = false;
    FFormat = "{1} {0} {2}-{4} ({5}:{6}) ";
    FDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	}

  /**
   * Only resets the settings to cleanup's defaults, and the logger still works with them
   * afterwards. Subclasses release their own resources before calling this.
   */
  public void destory() {
  	cleanup();
  }

	protected void setLevel(int level) {
		FLevel = level;
	}

  protected int getLevel() {
		return FLevel;
  }
  
	protected void setMethodName(boolean methodName) {
		FMethodName = methodName;
	}

  protected boolean isMethodName() {
		return FMethodName;
  }
  
	protected void setLineNumber(boolean lineNumber) {
		FLineNumber = lineNumber;
	}

  protected boolean isLineNumber() {
		return FLineNumber;
  }
  protected void setThreadName(boolean threadName) {
		FThreadName = threadName;
	}

  protected boolean isThreadName() {
		return FThreadName;
  }
  
	protected void setThreadGroupName(boolean threadGroupName) {
		FThreadGroupName = threadGroupName;
	}
	
  protected boolean isThreadGroupName() {
		return FThreadGroupName;
  }

	protected void setSourceFile(boolean sourceFile) {
		FSourceFile = sourceFile;
	}

  protected boolean isSourceFile() {
		return FSourceFile;
  }

	protected void setThrowable(boolean throwable) {
		FThrowable = throwable;
	}

  protected boolean isThrowable() {
		return FThrowable;
  }

	protected void setFreeMemory(boolean freeMemory) {
		FFreeMemory = freeMemory;
	}

  protected boolean isFreeMemory() {
		return FFreeMemory;
  }
  
	protected void setTotalMemory(boolean totalMemory) {
		FTotalMemory = totalMemory;
	}
	
  protected boolean isTotalMemory() {
		return FTotalMemory;
  }
  
	protected void setFormat(String format) {
		FFormat = format;
	}

  protected String getFormat() {
		return FFormat;
  }
  
  protected void setDateFormat(SimpleDateFormat format) {
    FDateFormat = format;
  }

  protected SimpleDateFormat getDateFormat() {
    return FDateFormat;
  }

  /**
   * init records that the pattern has no %d slot by setting the date format to null.
   */
  protected boolean isTimestamp() {
    return FDateFormat != null;
  }
  
	/**
	 * A non-array message uses its own toString, and null gives "null". An array of any element
	 * type is flattened with a line separator before each element, so {1, 2} yields
	 * separator+"1"+separator+"2". The text therefore starts on a new line, and an empty array
	 * yields an empty string.
	 */
	protected String toString(Object msgs) {

    if(msgs == null)
      return "null";

		if (!msgs.getClass().isArray()) 
			return msgs.toString();
		
		StringBuffer sb = new StringBuffer();

		if (msgs instanceof boolean[]) {
      boolean[] a = (boolean[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    } else if (msgs instanceof byte[]) {
      byte[] a = (byte[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    } else if (msgs instanceof char[]) {
      char[] a = (char[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    } else if (msgs instanceof int[]) {
      int[] a = (int[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    } else if (msgs instanceof long[]) {
      long[] a = (long[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    } else if (msgs instanceof float[]) {
      float[] a = (float[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    } else if (msgs instanceof double[]) {
      double[] a = (double[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    } else if (msgs instanceof short[]) {
      short[] a = (short[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    } else {
      // Any array reaching this branch is a reference array, so the cast covers String[] and other
      // object arrays. StringBuffer.append prints null elements as "null".
      Object[] a = (Object[])msgs;
      for(int i = 0; i < a.length; i++)
        sb.append(LINE_SEPARATOR).append(a[i]);
    }
    
		return sb.toString();
	}

  /**
   * Fills nine MessageFormat arguments, one for each slot {0} to {8}, and leaves a slot null when
   * its flag is off. Gathering is gated by the flags because some fields cost work, such as
   * building a stack trace or querying the runtime.
   */
  protected String toCaption(Level level) {
    String[] params = new String[9];
    params[0] = level.toString();
    if (isTimestamp()) {
      params[1] = getDateFormat().format(new Date());
    }
    if (isThreadName()) {
      String thcn = Thread.currentThread().getName();
      if (thcn == null) thcn = "?";
      params[2] = thcn;
    }
    if (isThreadGroupName()) {
      String thgn = Thread.currentThread().getThreadGroup().getName();
      if (thgn == null) thgn = "?";
      params[3] = thgn;
    }
    if (isMethodName() || isLineNumber() || isSourceFile()) {
      // Frames from the jp.syretix.log.logger package are skipped, so the first frame outside it
      // is reported as the caller.
      StackTraceElement[] sta = new Throwable().getStackTrace();
      for (int i = 0; i < sta.length; i++) {
        if (sta[i].getClassName().startsWith("jp.syretix.log.logger")) {
          continue;
        } else {
          if (isMethodName()) {
            String mn = sta[i].getClassName() + "." + sta[i].getMethodName();
            if (mn == null) mn = "?";
            params[4] = mn;
          }
          if (isLineNumber()) {
            String ln = String.valueOf(sta[i].getLineNumber());
            // A line number reported as -1 prints as "?".
            if (ln.equals("-1")) ln = "?";
            params[5] = ln;
          }
          if (isSourceFile()) {
            String sn = sta[i].getFileName();
            if (sn == null) sn = "?";
            params[6] = sn;
          }
          // Only the first frame outside the package is used. If every frame is inside it, slots 4
          // to 6 stay null.
          break;
        }
      }
    }
    // Both memory figures are byte counts read from Runtime at the moment the caption is built.
    if (isFreeMemory()) {
      params[7] = String.valueOf(Runtime.getRuntime().freeMemory());
    }
    if (isTotalMemory()) {
      params[8] = String.valueOf(Runtime.getRuntime().totalMemory());
    }
    // Each {i} in the pattern is replaced by params[i]; arguments whose slot does not appear in
    // the pattern are ignored.
    return MessageFormat.format(getFormat(), params);
  }
  
  public void log(Object msgs) {
    // Whether this message is written depends on how Level.ALL's int compares with the threshold
    // in isEnabled.
    log(Level.ALL, msgs);
  }
  
  public void info(Object msgs) {
    log(Level.INFO, msgs);
  }

  public void warn(Object msgs) {
    log(Level.WARN, msgs);
  }

  public void error(Object msgs) {
    log(Level.ERROR, msgs);
  }

  public void fatal(Object msgs) {
    log(Level.FATAL, msgs);
  }

  public void debug(Object msgs) {
    log(Level.DEBUG, msgs);
  }

  public boolean isInfoEnabled() {
    return isEnabled(Level.INFO);
  }

  public boolean isWarnEnabled() {
    return isEnabled(Level.WARN);
  }

  public boolean isErrorEnabled() {
    return isEnabled(Level.ERROR);
  }

  public boolean isFatalEnabled() {
    return isEnabled(Level.FATAL);
  }

  public boolean isDebugEnabled() {
    return isEnabled(Level.DEBUG);
  }

  /**
   * A level passes when its int is no greater than the configured threshold; with the default
   * threshold, that means at most WARN's int.
   */
  public boolean isEnabled(Level level) {
  	return (level.getInt() <= getLevel());
  }
}
