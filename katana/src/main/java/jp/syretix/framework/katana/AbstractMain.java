/*
 * Skeleton for a program run by perform(). init() loads the XML resource bundle, reads the
 * arguments, sets up preferences, logging and license, then the UI. execute() blocks until
 * exit(int) records a result or the JVM shuts down, and destory() then tears down the UI and the
 * environment. Subclasses extend it through the protected hooks. The version read from the bundle
 * names the preferences node and also appears in the version and help text. ExitException stops
 * the program early, and perform() returns its result.
 */
package jp.syretix.framework.katana;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import jp.syretix.common.exception.Level;
import jp.syretix.common.xml.XMLResourceBundle;
import jp.syretix.framework.katana.exception.ExitException;
import jp.syretix.framework.katana.exception.MainException;
import jp.syretix.framework.katana.exception.NotParamException;
import jp.syretix.framework.katana.exception.ParamException;
import jp.syretix.framework.katana.param.HelpParam;
import jp.syretix.framework.katana.param.IParam;
import jp.syretix.framework.katana.param.UninstallParam;
import jp.syretix.framework.katana.param.VersionParam;
import jp.syretix.log.ILogger;
import jp.syretix.log.Log;
import jp.syretix.log.Util;

import org.w3c.dom.Element;

public abstract class AbstractMain implements IMain {

    /**
     * Monitor that execute() waits on; exit() and the shutdown hook notify it to end the wait.
     */
    protected Object oExitLock = new Object();
    // -99999 means exit() has not been called yet
    protected int iResult = -99999;

    /**
     * Shared option matchers that initParam checks in this order; printParams prints them through
     * their toString.
     */
    protected static final IParam PARAM_HELP = new HelpParam();
    protected static final IParam PARAM_VERSION = new VersionParam();
    protected static final IParam PARAM_UNINSTALL = new UninstallParam();

    /**
     * Null when the bundle could not be loaded; every bundle-backed getter then returns its
     * default.
     */
    private XMLResourceBundle FResourceBundle;
    private String[] FArgs;
    /**
     * Set by initPreferences during initEnvironment.
     */
    private Preferences FPreferences = null;

    public AbstractMain(String[] args) {
	this.FArgs = args;
    }

    /**
     * The order matters: arguments may print version or help text, which read the bundle, and
     * preferences take their node name from the bundle's version.
     */
    public void init() throws MainException {
	initResource();
	initParams();
	initEnvironment();
	initUI();
    }

    protected void initParams() throws MainException {
	// initParam returns the index of the last argument it consumed and the loop steps past it; an
	// option with one value at index 2 returns 3, so parsing resumes at 4.
	for (int iIndex = 0; iIndex < getArgs().length; iIndex = initParam(iIndex) , iIndex++) {
	}
    }

    protected int initParam(int iIndex) throws MainException {
	if (PARAM_VERSION.isMatch(getArgs()[iIndex])) {
	    this.printVersion();
	    // perform() catches this ExitException and returns its result 0 without printing a trace.
	    throw new ExitException();
	}
	if (PARAM_HELP.isMatch(getArgs()[iIndex])) {
	    this.printHelp();
	    throw new ExitException();
	}
	if (PARAM_UNINSTALL.isMatch(getArgs()[iIndex])) {
	    this.uninstall();
	    throw new ExitException();
	}
	return initParamOther(iIndex);
    }

    /**
     * By default every other argument is rejected; subclasses override this to accept options and
     * return the last index they used.
     */
    protected int initParamOther(int iIndex) throws MainException {
	throw new NotParamException(getArgs()[iIndex]);
    }

    protected void initEnvironment() throws MainException {
	this.initPreferences();
	this.initLogger();
	this.initLicense();
    }

    protected void initLicense() throws MainException {
	return;
    }

    protected void initLogger() throws MainException {
	// Log.init runs only when a subclass supplies a configuration element; the base getLogElement
	// returns null, so the base class skips it.
	Element elem = getLogElement();
	if (elem != null) {
	    Log.init(elem);
	}
	if (getLogger().isDebugEnabled()) {
	    Util.logSystemProperties(Level.DEBUG, getLogger());
	    // Logs this object through toString, which is the description line.
	    getLogger().debug(this);
	    getLogger().debug(this.getArgs());
	}
    }

    protected XMLResourceBundle newXMLResourceBundle() throws MainException {
	XMLResourceBundle result = null;
	try {
	    // Any failure to load is swallowed, and the result is then null.
	    result = XMLResourceBundle.getXMLBundle(this.getClass());
	} catch (Exception e) {
	}
	return result;
    }

    protected void initResource() throws MainException {
	this.FResourceBundle = this.newXMLResourceBundle();
    }

    protected void initPreferences() throws MainException {
	// One node per version under the subclass's package node, so the settings of each version stay
	// apart.
	this.FPreferences = Preferences.userNodeForPackage(this.getClass()).node(this.getVersion());
    }

    protected void initUI() throws MainException {
	return;
    }

    /**
     * Tears down the UI before the environment; the base hooks do nothing.
     */
    public void destory() throws MainException {
	this.destoryUI();
	this.destoryEnvironment();
    }

    protected void destoryEnvironment() throws MainException {
	this.destoryResource();
	this.destoryPreferences();
    }

    protected void destoryResource() throws MainException {
	return;
    }

    protected void destoryPreferences() throws MainException {
	return;
    }

    protected void destoryUI() throws MainException {
	return;
    }

    /**
     * Wakes execute() on JVM shutdown; iResult is left unchanged, so execute returns -99999 unless
     * exit() already ran.
     */
    protected Thread tShutdownHook = new Thread() {
	@Override
	public void run() {
	    synchronized (oExitLock) {
		oExitLock.notifyAll();
	    }
	}
    };

    /**
     * Hook for subclasses to supply the log configuration.
     */
    protected Element getLogElement() {
	return null;
    }

    public ILogger getLogger() {
	return Log.getMainLog();
    }

    public boolean isCanUseResourceBundle() {
	return this.getResourceBundle() != null;
    }

    public String getBuildVersion() {
	// Default is "0"; the other text getters default to an empty string.
	String result = "0";
	if (this.isCanUseResourceBundle()) {
	    result = this.getResourceBundle().getString("/resourcebundle/buildversion", result);
	}
	return result;
    }

    public String getVersion() {
	String result = "";
	if (this.isCanUseResourceBundle()) {
	    result = this.getResourceBundle().getString("/resourcebundle/version", result);
	}
	return result;
    }

    public String getVersionDetail() {
	// Joins version and build with '_': "1.2" and "7" give "1.2_7", and without a bundle the
	// result is "_0".
	StringBuffer result = new StringBuffer();
	result.append(this.getVersion());
	result.append('_');
	result.append(this.getBuildVersion());
	return result.toString();
    }

    public String getVendor() {
	String result = "";
	if (this.isCanUseResourceBundle()) {
	    result = this.getResourceBundle().getString("/resourcebundle/vendor", result);
	}
	return result;
    }

    public String getTitle() {
	String result = "";
	if (this.isCanUseResourceBundle()) {
	    result = this.getResourceBundle().getString("/resourcebundle/title", result);
	}
	return result;
    }

    public XMLResourceBundle getResourceBundle() {
	return this.FResourceBundle;
    }

    public String getDescription() {
	StringBuffer result = new StringBuffer();
	result.append(this.getTitle());
	result.append('/');
	result.append(this.getVersionDetail());
	result.append(' ');
	result.append(this.getCopyright());
	return result.toString();
    }

    public String getCopyright() {
	String result = "";
	if (this.isCanUseResourceBundle()) {
	    result = this.getResourceBundle().getString("/resourcebundle/copyright", result);
	}
	return result;
    }

    public Preferences getPreferences() {
	return this.FPreferences;
    }

    public String[] getArgs() {
	return this.FArgs;
    }

    /**
     * True once exit() has stored any value other than the -99999 sentinel.
     */
    public boolean isExit() {
	return this.iResult != -99999;
    }

    public int execute() throws MainException {
	try {
	    // The hook is registered before waiting, so JVM shutdown also ends the wait. An exit()
	    // that came before, from initUI for example, is not waited for.
	    Runtime.getRuntime().addShutdownHook(this.tShutdownHook);
	    synchronized (this.oExitLock) {
		if (!this.isExit()) oExitLock.wait();
	    }
	} catch (Exception e) {
	}
	// Removal fails with IllegalStateException while the JVM is shutting down; that failure is
	// ignored.
	try {
	    Runtime.getRuntime().removeShutdownHook(this.tShutdownHook);
	} catch (Exception e) {
	}
	// The value -99999 here means the wait ended without exit(), e.g. on shutdown.
	return this.iResult;
    }

    /**
     * destory() runs only when init and execute both finish. An ExitException returns its result
     * quietly, a ParamException also prints its trace and the help text, and any other
     * MainException prints only its trace.
     */
    public int perform() {
	try {
	    this.init();
	    int result = this.execute();
	    this.destory();
	    return result;
	} catch (ExitException e) {
	    return e.getResult();
	} catch (ParamException e) {
	    this.exception(e);
	    this.printHelp();
	    return e.getResult();
	} catch (MainException e) {
	    this.exception(e);
	    return e.getResult();
	}
    }

    public void uninstall() throws MainException {
	try {
	    // The same node that initPreferences opens.
	    Preferences lv_workprefs = Preferences.userNodeForPackage(this.getClass()).node(this.getVersion());
	    Preferences lv_parent = lv_workprefs.parent();
	    lv_workprefs.removeNode();
	    // Climbs toward the root, removing ancestors that have no child nodes left; the root has
	    // no parent and is kept. For version 1.0 under package a.b, /a/b/1.0 goes first, then /a/b
	    // and /a if each has become childless.
	    while (lv_parent != null && lv_parent.childrenNames().length == 0) {
		Preferences lv_gparent = lv_parent.parent();
		if (lv_gparent == null) {
		    break;
		}
		lv_parent.removeNode();
		lv_parent = lv_gparent;
	    }
	} catch (BackingStoreException e) {
	    // Result -100 becomes perform()'s return value.
	    throw new MainException(-100, e);
	}
    }

    /**
     * Stores the result before notifying, so the woken execute() returns it.
     */
    public void exit(int iResult) {
	this.iResult = iResult;
	synchronized (this.oExitLock) {
	    oExitLock.notifyAll();
	}
    }

    public void exception(Exception e) {
	e.printStackTrace();
    }

    /**
     * The version line goes to standard error, the option list to standard output.
     */
    public void printHelp() {
	this.printVersion();
	this.printParams();
    }

    public void printParams() {
	System.out.println(PARAM_HELP);
	System.out.println(PARAM_VERSION);
	System.out.println(PARAM_UNINSTALL);
    }

    public void printVersion() {
	System.err.println(this.getDescription());
    }

    public String toString() {
	return this.getDescription();
    }

    /**
     * Only logs the text, and only at debug level.
     */
    public void showHelpText(String sText) {
	if (this.getLogger().isDebugEnabled()) {
	    this.getLogger().debug(sText);
	}
    }
}
