package app.reader.core.task;

import com.garsatra.books.service.CacheService;

import app.download.DownloadStarter;

/**
 * Runs after a task ended: drops the tasks that have nothing left to fetch, starts waiting ones
 * while fewer than 4 run, and finishes the service once no task is left.
 */
public class RemoveTaskRunnable implements Runnable {
    public final CacheService service;

    public RemoveTaskRunnable(CacheService service) {
        this.service = service;
    }

    @Override
    public void run() {
        int i = service.tasks.size();
        while (--i >= 0) {
            DownloadStarter task = (DownloadStarter) service.tasks.valueAt(i);
            if (task.isRunning()) continue;
            if (task.isPendingEmpty()) {
                service.tasks.removeAt(i);
            } else if (service.canStartTask()) {
                task.start(service.dispatcher);
            }
        }
        if (service.tasks.size() == 0) {
            service.finishService();
        }
    }
}
