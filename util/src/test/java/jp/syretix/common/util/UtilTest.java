/*
 * Exercises the util helpers for arrays, strings, dates, serialised objects, numbered file names,
 * random text, jar extraction and channel copying. Every file is created under a TemporaryFolder,
 * so each test starts from an empty directory. The date test also runs four threads at once to
 * check that parsing gives the right result under concurrent use.
 */
package jp.syretix.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.nio.channels.Channels;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest
{
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void arraysStringsAndDates() throws Exception
    {
        // Inserting at index 1 turns {"a","c"} into {"a","b","c"}, and the result keeps String as
        // its component type rather than Object.
        Object[] added = ArrayUtil.add(new String[] {"a", "c"}, "b", 1);
        assertEquals(String.class, added.getClass().getComponentType());
        assertArrayEquals(new Object[] {"a", "b", "c"}, added);
        // Without an index the element is appended, and an empty array grows to a one-element
        // array.
        assertArrayEquals(new Object[] {"a", "c", "d"}, ArrayUtil.add(new String[] {"a", "c"}, "d"));
        assertArrayEquals(new Object[] {"x"}, ArrayUtil.add(new String[0], "x"));
        assertArrayEquals(new Object[] {"a", "b"}, ArrayUtil.removeNull(new Object[] {null, "a", null, "b"}));

        assertEquals(2, StringUtil.count("a,b,c", ','));
        // "aa" is counted twice in "aaaa", so matches do not overlap; an empty pattern counts as
        // 0.
        assertEquals(2, StringUtil.count("aaaa", "aa"));
        assertEquals(0, StringUtil.count("abc", ""));

        // Timestamp.valueOf reads the text in the default time zone, so both parse formats are
        // expected to give that same local time.
        long expected = java.sql.Timestamp.valueOf("2006-03-04 05:06:07").getTime();
        assertEquals(expected, DateUtil.parse("04 Mar 2006 05:06:07"));
        assertEquals(expected, DateUtil.parse("Mar 04 05:06:07 2006"));
        try {
            // Unparseable text must throw IllegalArgumentException with the input as its message;
            // reaching the next line means nothing was thrown, and that fails the test.
            DateUtil.parse("yesterday");
            throw new AssertionError();
        }
        catch(IllegalArgumentException e) {
            assertEquals("yesterday", e.getMessage());
        }

        // The shared formats give the right date to threads that parse at the same time.
        final int[] wrong = new int[1];
        // Four threads each parse a different date 2000 times, and every wrong or failed parse is
        // counted.
        Thread[] threads = new Thread[4];
        for(int t = 0; t < threads.length; t++) {
            // Thread t parses day t + 1; for example, t = 2 gives "03 Mar 2006 05:06:07". A mix-up
            // between threads therefore shows up as a wrong time.
            final String date = "0" + (t + 1) + " Mar 2006 05:06:07";
            final long time = java.sql.Timestamp.valueOf("2006-03-0" + (t + 1) + " 05:06:07").getTime();
            threads[t] = new Thread() {
                public void run() {
                    for(int i = 0; i < 2000; i++) {
                        try {
                            if(DateUtil.parse(date) != time) wrong[0]++;
                        }
                        catch(RuntimeException e) {
                            wrong[0]++;
                        }
                    }
                }
            };
            threads[t].start();
        }
        // All threads are joined before the count is read, after 8000 parses in all.
        for(int t = 0; t < threads.length; t++) threads[t].join();
        assertEquals(0, wrong[0]);
    }

    @Test
    public void objectsRoundTripAndFreeFileNames() throws Exception
    {
        // A list goes to text and back unchanged, and compressing null then uncompressing gives
        // null back.
        String text = ObjectUtil.toStringFor(Arrays.asList(new String[] {"x", "y"}));
        assertEquals(Arrays.asList(new String[] {"x", "y"}), ObjectUtil.from(text));
        assertNull(ObjectUtil.uncompressFrom(ObjectUtil.compressFor(null)));

        String base = new File(temp.getRoot(), "log").getPath();
        // With no files present the first free name has the suffix .000; once that file exists,
        // the next call gives .001.
        assertEquals(base + ".000", FileUtil.getFileName(base));
        new File(base + ".000").createNewFile();
        assertEquals(base + ".001", FileUtil.getFileName(base));
        // Backslashes are expected to become forward slashes.
        assertEquals("a/b/c", FileUtil.checkFileNamePath("a\\b/c"));
    }

    @Test
    public void moveSequenceLimitRandomTextAndJarExtraction() throws Exception
    {
        // move is expected to copy all three elements into the empty three-slot array it is given.
        assertArrayEquals(new Object[] {"a", "b", "c"}, ArrayUtil.move(new Object[] {"a", "b", "c"}, new Object[3]));

        String base = new File(temp.getRoot(), "seq").getPath();
        for(int i = 0; i < 10; i++) {
            new File(base + "." + i).createNewFile();
        }
        // All ten names seq.0 to seq.9 exist, and with 1 as the second argument the expected
        // result is null.
        assertNull(FileUtil.getFileName(base, 1));

        String random = RandomUtil.getString(20);
        assertEquals(20, random.length());
        assertTrue(random.matches("[0-9A-Za-z]+"));
        // A length of 0 gives an empty string.
        assertEquals("", RandomUtil.getString(0));

        File jar = temp.newFile("a.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new JarEntry("dir/file.txt"));
        out.write("new".getBytes());
        out.close();
        File dest = temp.newFolder("out");
        JarFile jarFile = new JarFile(jar);
        JarUtil.uncompress(jarFile, dest);
        File extracted = new File(dest, "dir/file.txt");
        // The three-byte extracted file is overwritten in place with longer text. The second
        // extraction must cut it back to the three bytes of "new" rather than only overwriting its
        // start.
        RandomAccessFile longer = new RandomAccessFile(extracted, "rw");
        longer.writeBytes("much longer old text");
        longer.close();
        JarUtil.uncompress(jarFile, dest);
        jarFile.close();
        assertEquals(3, extracted.length());
    }

    @Test
    public void channelCopyGoesOnAfterAShortRead() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // SequenceInputStream serves "abc" and "def" in separate reads, so the first read fills
        // only 3 of the 8 buffer bytes; the copy must keep reading until the end of the stream.
        ChannelUtil.copy(Channels.newChannel(new SequenceInputStream(new ByteArrayInputStream("abc".getBytes()),
                new ByteArrayInputStream("def".getBytes()))), Channels.newChannel(out), 8);
        assertEquals("abcdef", out.toString());
    }
}
