package jp.syretix.framework.katana.bootstrap;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * The class loader of bootstrap.
 * It loads classes and resources from class directories and from every jar in jar directories.
 * Directories that do not exist are skipped.
 *
 */
public class BootstrapClassLoader extends URLClassLoader {

    /**
     * @param classDirs directories holding classes and resources
     * @param jarDirs directories holding jar files
     */
    public BootstrapClassLoader(File[] classDirs, File[] jarDirs) {
        super(toURLs(classDirs, jarDirs), Bootstrap.class.getClassLoader());
    }

    static URL[] toURLs(File[] classDirs, File[] jarDirs) {
        List urls = new ArrayList();
        try {
            for (int i = 0; i < classDirs.length; i++) {
                if (classDirs[i].isDirectory()) {
                    urls.add(classDirs[i].toURI().toURL());
                }
            }
            for (int i = 0; i < jarDirs.length; i++) {
                File[] jars = jarDirs[i].listFiles();
                for (int j = 0; jars != null && j < jars.length; j++) {
                    if (jars[j].isFile() && jars[j].getName().endsWith(".jar")) {
                        urls.add(jars[j].toURI().toURL());
                    }
                }
            }
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        return (URL[]) urls.toArray(new URL[urls.size()]);
    }
}
