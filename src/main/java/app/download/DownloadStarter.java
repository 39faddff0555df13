package app.download;

import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.service.CacheService;

import app.cache.download.CacheTask;

/**
 * The cache service's task for one book: queues the book's uncached chapters on construction (see
 * CacheTask) and reports to the service when it ends.
 */
public class DownloadStarter extends CacheTask {
    public CacheService service;

    public DownloadStarter(CacheService service, int taskId, CacheBean bean) {
        super(taskId, bean);
        this.service = service;
    }

    /**
     * Tells the list the task is gone; RemoveTaskRunnable then drops it from the service.
     */
    public void onTaskFinished(CacheBean bean) {
        CacheService.sendRemoveBroadcast(service, bean);
    }

    public void onTaskFailed(CacheBean bean) {
        onTaskFinished(bean);
    }
}
