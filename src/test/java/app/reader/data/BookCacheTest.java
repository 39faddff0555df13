/*
 * Checks that BookCache's size tracker, with its map of files to times, its byte total and its
 * file count, stays equal to what is really in its folder after a miss, an expired read and an
 * overwrite. Each test builds the cache over a fresh temporary folder that holds one empty seed
 * file, and waits until the index thread has counted it.
 */
package app.reader.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The cache's index, size and count follow the files in its folder, which eviction relies on.
 */
@RunWith(RobolectricTestRunner.class)
public class BookCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    BookCache cache;

    @Before
    public void indexFolder() throws Exception {
        // A file already there shows when the index loader thread has run.
        folder.newFile("seed");
        cache = new BookCache(folder.getRoot(), 50000000, Integer.MAX_VALUE);
        while (cache.sizeTracker.fileCount.get() == 0) Thread.sleep(10);
    }

    void assertIndexMatchesFolder() {
        // Rebuilds the expected set, size and count from a listing of the folder. For example, the
        // empty seed alone gives size 0 and count 1, so any stray or doubled index entry makes an
        // assert fail.
        File[] files = folder.getRoot().listFiles();
        long size = 0;
        for (File file : files) size += file.length();
        assertEquals(new HashSet<>(Arrays.asList(files)), cache.sizeTracker.fileTimes.keySet());
        assertEquals(size, cache.sizeTracker.currentSize.get());
        assertEquals(files.length, cache.sizeTracker.fileCount.get());
    }

    @Test
    public void missingKeyIsNotIndexed() {
        // A miss must not add an index entry for the key it looked up.
        assertNull(cache.get("never_stored"));
        assertIndexMatchesFolder();
    }

    @Test
    public void expiredEntryLeavesTheIndex() {
        // The raw content is written straight to the folder. get must read it as expired, return
        // null and drop the file from the index as well.
        cache.writeFile("old", "1000000000000-60 payload".getBytes());
        assertNull(cache.get("old"));
        assertIndexMatchesFolder();
    }

    @Test
    public void overwrittenEntryIsCountedOnce() {
        // Storing the same key twice must replace the file, so the count and size match the second
        // value alone and not both.
        cache.put("list", "first");
        cache.put("list", "second");
        assertEquals("second", cache.get("list"));
        assertIndexMatchesFolder();
    }
}
