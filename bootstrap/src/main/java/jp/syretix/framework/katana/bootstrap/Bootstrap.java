package jp.syretix.framework.katana.bootstrap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The main class of bootstrap.
 * This class is mainly used by application.
 *
 */
public class Bootstrap {

    /**
     * Key name of java property "katana.main.class".
     */
    public static final String SYSTEM_PROPERTY_MAIN_CLASS = "katana.main.class";

    /**
     * Key name of java property "katana.home".
     */
    public static final String SYSTEM_PROPERTY_HOME = "katana.home";

    /**
     * Key name of java property "katana.classpath".
     */
    public static final String SYSTEM_PROPERTY_CLASS_PATH = "katana.classpath";

    /**
     * Key name of java property "katana.jarpath".
     */
    public static final String SYSTEM_PROPERTY_JAR_PATH = "katana.jarpath";

    protected static ClassLoader newClassLoader() {
        List classDirs = new ArrayList();
        classDirs.add(new File(getHome() + "/classes"));
        classDirs.add(new File(getHome() + "/resource"));
        // An unset or empty property yields no tokens, and consecutive separators yield no empty
        // entries.
        final StringTokenizer classPathTokens = new StringTokenizer(System
            .getProperty(SYSTEM_PROPERTY_CLASS_PATH, ""), System.getProperty("path.separator"));
        while (classPathTokens.hasMoreTokens()) {
            classDirs.add(new File(classPathTokens.nextToken()));
        }
        File[] classDirFiles = new File[classDirs.size()];
        classDirs.toArray(classDirFiles);

        List jarDirs = new ArrayList();
        jarDirs.add(new File(getHome() + "/lib"));
        final StringTokenizer jarPathTokens = new StringTokenizer(System
            .getProperty(SYSTEM_PROPERTY_JAR_PATH, ""), System.getProperty("path.separator"));
        while (jarPathTokens.hasMoreTokens()) {
            jarDirs.add(new File(jarPathTokens.nextToken()));
        }
        File[] jarDirFiles = new File[jarDirs.size()];
        jarDirs.toArray(jarDirFiles);

        return new BootstrapClassLoader(classDirFiles, jarDirFiles);
    }

    protected static String getMainClassName() {
        return System.getProperty(SYSTEM_PROPERTY_MAIN_CLASS, null);
    }

    protected static String getHome() {
        // When katana.home is unset it falls back to user.dir and stores that back, so later calls
        // and the loaded application see the same home.
        String home = System.getProperty(SYSTEM_PROPERTY_HOME);
        if (home == null) {
            home = System.getProperty("user.dir");
            System.setProperty(SYSTEM_PROPERTY_HOME, home);
        }
        return home;
    }

    /**
     * This method is called when the application starts.
     * @param args command line arguments
     * @throws Exception if any exception thrown
     */
    public static void main(String[] args) throws Exception {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            // The previous context loader is restored in finally even if the application's main
            // throws.
            Thread.currentThread().setContextClassLoader(newClassLoader());
            execute(args);
        } finally {
            Thread.currentThread().setContextClassLoader(contextClassLoader);
        }
    }

    /**
     * Execute main class's static main(String[]) method.
     * @param args command line arguments
     * @throws Exception if any exception thrown
     */
    public static void execute(String[] args) throws Exception {
        // The loader installed by main resolves the class named by katana.main.class, so if that
        // property is unset the lookup fails. main must be static because invoke gets a null
        // target, and args is wrapped in an Object[] so the array is passed as its single String[]
        // argument.
        Class
            .forName(getMainClassName(), true, Thread.currentThread().getContextClassLoader())
            .getDeclaredMethod("main", String[].class).invoke(null, new Object[] { args });
    }
}
