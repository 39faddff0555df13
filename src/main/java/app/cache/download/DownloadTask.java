/*
 * The contract the service uses to start, stop and query one book's download.
 */
package app.cache.download;

import com.garsatra.books.bean.CacheBean;

import io.reactivex.Scheduler;

public interface DownloadTask {
    boolean isRunning();
    void stop();
    CacheBean getBook();
    void start(Scheduler scheduler);
}
