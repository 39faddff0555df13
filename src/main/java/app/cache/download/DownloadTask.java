package app.cache.download;

import com.garsatra.books.bean.CacheBean;

import e.a.v;

/**
 * Operations a download service uses to start, stop and inspect one download task.
 */
public interface DownloadTask {
    boolean isRunning();
    void stop();
    CacheBean getCacheBean();
    void start(v scheduler);
}
