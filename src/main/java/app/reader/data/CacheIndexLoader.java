/*
 * Scans the cache directory once on a background thread, seeding the tracker's index with each
 * entry's last-modified time and then replacing its size and count totals; an unreadable or
 * missing directory changes nothing.
 */
package app.reader.data;

import java.io.File;

public class CacheIndexLoader implements Runnable {
    public final BookCache.CacheSizeTracker tracker;

    public CacheIndexLoader(BookCache.CacheSizeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        File[] files = this.tracker.directory.listFiles();
        if (files != null) {
            int size = 0;
            int count = 0;
            for (File file : files) {
                size = (int) (size + file.length());
                count++;
                this.tracker.fileTimes.put(file, file.lastModified());
            }
            this.tracker.currentSize.set(size);
            this.tracker.fileCount.set(count);
        }
    }
}
