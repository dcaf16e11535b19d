/*
 * Contract for a main program object: lifecycle calls, descriptive text read from a resource
 * bundle, access to preferences, arguments and logger, and the result and exit handling.
 */
package jp.syretix.framework.katana;

import java.util.prefs.Preferences;

import jp.syretix.common.xml.XMLResourceBundle;
import jp.syretix.framework.katana.exception.MainException;
import jp.syretix.log.ILogger;

public interface IMain {
    /**
     * Result value for a successful run.
     */
    public static final int EXECUTE_RESULT_OK = 0;

    public static final int EXECUTE_RESULT_ERROR_PARAM = 16;

    public void init() throws MainException;

    public void destory() throws MainException;

    public boolean isCanUseResourceBundle();

    public XMLResourceBundle getResourceBundle();

    public String getBuildVersion();

    public String getVersion();

    public String getVersionDetail();

    public String getTitle();

    public String getDescription();

    public String getCopyright();

    public String getVendor();

    public Preferences getPreferences();

    public String[] getArgs();

    public ILogger getLogger();

    public boolean isExit();

    public void uninstall() throws MainException;

    public void printHelp();

    public void printVersion();

    public void printParams();

    /**
     * In AbstractMain, the value stored here is what execute() returns, and the call ends its
     * wait.
     */
    public void exit(int iResult);

    public void exception(Exception e);

    public int execute() throws MainException;

    public int perform();
}
