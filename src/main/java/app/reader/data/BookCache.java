/*
 * Keeps Java-serialized objects on disk, one file per key, and evicts the least recently used
 * files when a count or byte limit would be passed. put serializes an object and writeFile stores
 * the bytes. get reads them back, drops entries AppUtils reports as expired, strips an optional
 * timestamp header and deserializes the rest. CacheSizeTracker keeps the shared state: a map from
 * each file to its last-use time plus running totals of bytes and files. Reads and writes update
 * that state, and eviction removes the file with the oldest time. A CacheIndexLoader thread,
 * started when the tracker is built, fills the index from what is already in the directory.
 */
package app.reader.data;

import android.content.Context;
import android.os.Process;

import app.glide.options.AppUtils;
import d.c.a.storage.FileUtils;
import com.garsatra.books.DDApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class BookCache {
    /**
     * Filled only by getInstance, keyed by the absolute cache path, an underscore and the current
     * process id.
     */
    public static Map<String, BookCache> instances = new HashMap();
    public static final String cacheDir = DDApplication.filesDirPath + "modelCache";
    public CacheSizeTracker sizeTracker;

    /**
     * A failure to create the directory is only printed, so the tracker is still built and later
     * file operations fail on their own.
     */
    public BookCache(File directory, long maxSize, int maxCount) {
        try {
            if (!directory.exists() && !directory.mkdirs()) {
                throw new RuntimeException("can't make dirs in " + directory.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.sizeTracker = new CacheSizeTracker(directory, maxSize, maxCount);
    }

    public static BookCache getInstance(Context context) {
        File file = new File(cacheDir, "data");
        BookCache bookCache = instances.get(file.getAbsoluteFile() + "_" + Process.myPid());
        if (bookCache == null) {
            // A 50,000,000-byte cap with the count limit at Integer.MAX_VALUE, so in practice only
            // the size limit triggers eviction.
            bookCache = new BookCache(file, 50000000, Integer.MAX_VALUE);
            instances.put(file.getAbsolutePath() + "_" + Process.myPid(), bookCache);
        }
        return bookCache;
    }

    public Object get(String key) {
        byte[] bytes = null;
        // Touching first stamps the entry with the current time, so a read counts as recent use
        // for eviction; a missing key is not indexed.
        File file = this.sizeTracker.touchFile(key);
        if (file.exists()) {
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(file, "r");
                int length = (int) randomAccessFile.length();
                bytes = new byte[length];
                randomAccessFile.read(bytes);
                // Expired entries are closed, deleted, dropped from the index and reported as a miss
                // (null).
                if (AppUtils.isExpiredToken(bytes)) {
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (file.delete()) {
                        // forget only changes the totals if the file was indexed, so a file the
                        // loader has not seen yet is deleted without touching size or count.
                        this.sizeTracker.forget(file, length);
                    }
                    bytes = null;
                } else {
                    if (AppUtils.hasTimestampHeader(bytes)) {
                        // Skips the header up to and including its first space: if that space sits
                        // at index 13, the payload starts at index 14, with the file length passed
                        // as the upper bound.
                        bytes = AppUtils.copyByteRange(bytes, AppUtils.indexOfChar(bytes, ' ') + 1, length);
                    }
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any read or check failure is logged and reported as a miss; the file stays on
                // disk and in the index.
                bytes = null;
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
                throw th;
            }
        }
        if (bytes != null) {
            ObjectInputStream objectInputStream = null;
            ByteArrayInputStream byteArrayInputStream = null;
            try {
                try {
                    byteArrayInputStream = new ByteArrayInputStream(bytes);
                    objectInputStream = new ObjectInputStream(byteArrayInputStream);
                    // Needs the stored class to still match its serialized form; otherwise
                    // readObject throws and the catch below reports a miss.
                    Object readObject = objectInputStream.readObject();
                    try {
                        byteArrayInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        objectInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return readObject;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (byteArrayInputStream != null) {
                        try {
                            byteArrayInputStream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                    if (objectInputStream != null) {
                        try {
                            objectInputStream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                    // A payload that cannot be deserialized yields null, but its file is left in
                    // place and indexed.
                    return null;
                }
            } catch (Throwable th) {
                if (byteArrayInputStream != null) {
                    try {
                        byteArrayInputStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
                throw th;
            }
        }
        return null;
    }

    /**
     * If writeObject throws, writeFile is never reached, so an earlier entry under the same key
     * survives unchanged.
     */
    public void put(String key, Serializable object) {
        ObjectOutputStream objectOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            writeFile(key, byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void writeFile(final String key, final byte[] value) {
        File file = this.sizeTracker.fileFor(key);
        // An overwritten entry's old size and count are taken back before the new ones are added.
        this.sizeTracker.forget(file, file.length());
        try {
            // A missing parent directory is created through FileUtils; creation errors are only
            // printed, and the write below is still attempted.
            if (file.getParentFile().exists()) {
                file.createNewFile();
            } else {
                FileUtils.createDirectory(file.getParentFile().getAbsolutePath());
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so after every attempt the tracker records the file with whatever
            // length is then on disk.
            CacheSizeTracker.addFile(this.sizeTracker, file);
        }
    }

    public static class CacheSizeTracker {
        /**
         * Maps each file to its last-use time in milliseconds; the synchronized wrapper guards
         * single calls, and iteration must also hold its lock.
         */
        public final Map<File, Long> fileTimes;
        public final AtomicInteger fileCount;
        /**
         * Running totals shared by callers and the loader thread, kept as atomics so adds and
         * evictions need no common lock.
         */
        public final AtomicLong currentSize = new AtomicLong();
        public final long maxSize;
        public final int maxCount;
        public File directory;

        public CacheSizeTracker(File directory, long maxSize, int maxCount) {
            this.fileTimes = Collections.synchronizedMap(new HashMap());
            this.directory = directory;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.fileCount = new AtomicInteger();
            // The index starts empty and is filled asynchronously; when the loader finishes, it
            // overwrites both totals with what it counted in the directory.
            new Thread(new CacheIndexLoader(this)).start();
        }

        // Evicts the oldest files until the new file fits the count and size limits, then records it.
        public static void addFile(CacheSizeTracker tracker, File file) {
            int count = tracker.fileCount.get();
            // With maxCount 3 and count 3, the check 3 + 1 > 3 evicts one file and drops count to
            // 2, the loop ends, and the increment below restores 3.
            while (count + 1 > tracker.maxCount) {
                long freed = tracker.evictOldest();
                tracker.currentSize.addAndGet(-freed);
                count = tracker.fileCount.addAndGet(-1);
            }
            tracker.fileCount.addAndGet(1);
            long length = file.length();
            long size = tracker.currentSize.get();
            // With 49,990,000 bytes used and a 20,000-byte file, the sum is 50,010,000, which is
            // over the 50,000,000 cap, so the oldest files are evicted until the sum fits.
            while (size + length > tracker.maxSize) {
                size = tracker.currentSize.addAndGet(-tracker.evictOldest());
            }
            tracker.currentSize.addAndGet(length);
            long now = System.currentTimeMillis();
            // Matching the file's modification time to the index keeps the same age order when
            // CacheIndexLoader rebuilds the index from disk.
            file.setLastModified(now);
            tracker.fileTimes.put(file, now);
        }

        public final File touchFile(String key) {
            File file = fileFor(key);
            long now = System.currentTimeMillis();
            file.setLastModified(now);
            // Only a file that exists is indexed.
            if (file.exists()) this.fileTimes.put(file, now);
            return file;
        }

        // Drops an indexed file from the index, taking back its size and count.
        public final void forget(File file, long length) {
            if (this.fileTimes.remove(file) != null) {
                this.currentSize.addAndGet(-length);
                this.fileCount.addAndGet(-1);
            }
        }

        public final File fileFor(String key) {
            // The file name is the decimal hashCode of the key, for example "abc" becomes "96354",
            // so keys with equal hash codes share one file and negative codes give names starting
            // with a minus sign.
            return new File(this.directory, "" + key.hashCode());
        }

        public final long evictOldest() {
            File oldestFile;
            if (this.fileTimes.isEmpty()) {
                // An empty index frees nothing, so callers subtract zero.
                return 0L;
            }
            // Holding the map's own monitor is required to iterate a Collections.synchronizedMap,
            // and it keeps other threads from changing entries during the scan.
            synchronized (this.fileTimes) {
                Set<Map.Entry<File, Long>> entrySet = this.fileTimes.entrySet();
                Long oldestTime = null;
                oldestFile = null;
                for (Map.Entry<File, Long> entry : entrySet) {
                    if (oldestFile == null) {
                        oldestFile = entry.getKey();
                        oldestTime = entry.getValue();
                    } else {
                        Long value = entry.getValue();
                        // A strict comparison keeps the first entry seen when two files share the
                        // oldest time.
                        if (value < oldestTime) {
                            oldestFile = entry.getKey();
                            oldestTime = value;
                        }
                    }
                }
            }
            // The length is read before deletion because File.length gives 0 once the file is
            // gone.
            long length = oldestFile.length();
            // A failed delete leaves the file indexed, while its length is still returned for
            // callers to subtract.
            if (oldestFile.delete()) {
                this.fileTimes.remove(oldestFile);
            }
            return length;
        }
    }
}
