/*
 * Builds an application home on disk and starts it with Bootstrap.main. Lib is compiled to a
 * separate folder and packed into home/lib/lib.jar. App is compiled against it into home/classes,
 * and app.txt goes into home/resource. App writes what it could reach into a system property:
 * Lib's name, the arguments and the resource read through the context class loader. The assertion
 * checks all three.
 */
package jp.syretix.framework.katana.bootstrap;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BootstrapTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void startsTheMainClassFromTheHome() throws Exception {
        File home = temp.newFolder("home");
        File src = temp.newFolder("src");
        File lib = new File(src, "lib");
        Files.writeString(new File(src, "Lib.java").toPath(),
            "public class Lib { public static String name() { return \"lib\"; } }");
        Files.writeString(new File(src, "App.java").toPath(),
            "public class App { public static void main(String[] args) throws Exception {"
            + " System.setProperty(\"bootstrap.test\", Lib.name() + String.join(\",\", args)"
            + " + new String(Thread.currentThread().getContextClassLoader()"
            + ".getResourceAsStream(\"app.txt\").readAllBytes())); } }");
        // getSystemJavaCompiler returns null without a JDK. run returns 0 on success, and the null
        // streams fall back to the standard ones.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-d", lib.getPath(), new File(src, "Lib.java").getPath()));
        new File(home, "classes").mkdirs();
        // Lib is on the class path only for compiling. Lib.class stays outside the home folder, so
        // at run time Lib can only come from the jar.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-cp", lib.getPath(), "-d", new File(home, "classes").getPath(),
            new File(src, "App.java").getPath()));
        new File(home, "resource").mkdirs();
        Files.writeString(new File(home, "resource/app.txt").toPath(), "+res");
        new File(home, "lib").mkdirs();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(home, "lib/lib.jar")))) {
            jar.putNextEntry(new ZipEntry("Lib.class"));
            jar.write(Files.readAllBytes(new File(lib, "Lib.class").toPath()));
        }

        System.setProperty(Bootstrap.SYSTEM_PROPERTY_HOME, home.getPath());
        System.setProperty(Bootstrap.SYSTEM_PROPERTY_MAIN_CLASS, "App");
        // Points at a folder that does not exist, so the run must not depend on it.
        System.setProperty(Bootstrap.SYSTEM_PROPERTY_JAR_PATH, temp.newFolder("missing").getPath() + "x");
        Bootstrap.main(new String[] {"a", "b"});
        // Expected is "lib", then the joined arguments "a,b", then the resource text "+res".
        assertEquals("liba,b+res", System.getProperty("bootstrap.test"));
    }
}
