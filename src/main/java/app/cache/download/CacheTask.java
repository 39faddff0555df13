/*
 * Runs the chapter download for one book as a chain of RxJava steps. The constructor fills
 * pendingChapters in the background and, once the list is back on the main thread, registers the
 * task with its service and starts it if the service allows. downloadNext then takes one uncached
 * chapter at a time, fetches it on the given scheduler, and ChapterDownloadObserver feeds the
 * outcome back through onChapterDone, which either schedules the next chapter or stops the task.
 * The queue, the running flag and the disposables are shared with the observers, and changes to
 * the queue happen while holding the task's lock.
 */
package app.cache.download;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.CacheListActivity;
import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.bean.CacheChapterBean;
import com.garsatra.books.service.CacheService;

import app.download.DownloadStarter;
import app.network.subscriber.ApiSubscriber;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class CacheTask implements DownloadTask {

    public int taskId;

    public CacheBean cacheBean;

    public CacheTask(int taskId, final CacheBean cacheBean) {
        this.taskId = taskId;
        this.cacheBean = cacheBean;
        pendingChapters = new ArrayList<>();
        disposables = new CompositeDisposable();
        // Queue building starts as soon as the task is constructed; the bean arrives in onNext on
        // the main thread after CacheChapterBuilder has filled pendingChapters on an I/O thread.
        Observable.create(new CacheChapterBuilder(this, cacheBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        CacheBean cb = (CacheBean) o;
                        // An invalid bean, or one whose chapters are all cached, finishes the task
                        // at once, without registering or broadcasting it.
                        if (cb.isValid() && !isPendingEmpty()) {
                            // The cast assumes the concrete task is a DownloadStarter, whose
                            // service holds the dispatcher, the task map and the notification
                            // state.
                            DownloadStarter starter = (DownloadStarter) CacheTask.this;
                            if (starter.service.canStartTask()) {
                                starter.start(starter.service.dispatcher);
                            }
                            // The task is registered and announced even when the service refuses
                            // to start it now, so it stays listed as waiting.
                            starter.service.tasks.put(starter.taskId, starter);
                            Intent intent = new Intent("action.add.download");
                            intent.putExtra("downloadbook", cb);
                            starter.service.sendBroadcast(intent);
                            // showNotification returns at once unless start() has set running, so
                            // a task that is only queued shows nothing.
                            showNotification(pendingChapters.get(0));
                        } else {
                            ((DownloadStarter) CacheTask.this).onTaskFinished(cb);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error while building the queue marks the bean invalid before the
                        // failure is reported.
                        cacheBean.setValid(false);
                        ((DownloadStarter) CacheTask.this).onTaskFailed(cacheBean);
                    }

                });
    }

    /**
     * Filled by CacheChapterBuilder and drained by PendingChapterSource and
     * ChapterDownloadObserver; removals take the task's lock.
     */
    public List<CacheChapterBean> pendingChapters;

    /**
     * Set only by start() and cleared by stop(); onChapterDone ignores results that arrive while
     * it is false.
     */
    public boolean running = false;

    public CompositeDisposable disposables;

    /**
     * Once set, downloadNext does nothing; nothing in this class clears it again.
     */
    public boolean noMoreChapters = false;

    public final void showNotification(CacheChapterBean cache) {
        if (!running) return;
        CacheService cacheService = ((DownloadStarter) this).service;
        // The lock and startTime belong to the service, so the one-second throttle is shared by
        // every task it runs: with the last update at 5000 ms, a call at 5600 returns and one at
        // 6000 goes ahead.
        synchronized (cacheService) {
            // Updates the foreground notification at most once per second
            if (!CacheService.running || System.currentTimeMillis() - cacheService.startTime < 1000) {
                return;
            }
            cacheService.startTime = System.currentTimeMillis();
            Intent msgIntent = new Intent(cacheService, CacheListActivity.class);
            msgIntent.putExtra("key_from_notification", true);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and only refreshes
            // its extras on each update.
            PendingIntent pendingIntent = PendingIntent.getActivity(cacheService, 0, msgIntent
                    , PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(cacheService, "download_channel")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(cacheService.getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentTitle(String.format(cacheService.getString(R.string.caching_list), cache.getBookName()))
                    .setContentText(cache.getDurChapterName() == null ? "  " : cache.getDurChapterName())
                    .setContentIntent(pendingIntent);
            String cancelNotification = cacheService.getString(R.string.cancel);
            Intent intent = new Intent(cacheService, CacheService.class);
            intent.setAction("action.cancel");
            PendingIntent pi =
                    PendingIntent.getService(cacheService, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.ic_stop_black_24dp, cancelNotification, pi);
            // Every task posts under the service's single notificationId, so the latest chapter
            // replaces the earlier notification.
            cacheService.startForeground(cacheService.notificationId, builder.build());
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public CacheBean getBook() {
        return cacheBean;
    }

    @Override
    public void start(Scheduler scheduler) {
        // With nothing queued the task never becomes running, so stop() will not report it as
        // finished.
        if (isPendingEmpty()) {
            return;
        }
        // When disposables is disposed, it is replaced before downloading resumes; stop() calls
        // dispose only while it is not disposed.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        // running must be set before downloadNext, because the first chapter's notification and
        // result handling both check it.
        running = true;
        downloadNext(scheduler);
    }

    @Override
    public void stop() {
        // Disposing cancels every chapter request whose observer added itself to this container.
        if (!disposables.isDisposed()) disposables.dispose();
        // running is cleared before the finish callback, so results that arrive afterwards are
        // dropped by onChapterDone.
        if (running) {
            running = false;
            ((DownloadStarter) this).onTaskFinished(cacheBean);
        }
        if (!isPendingEmpty()) pendingChapters.clear();
    }

    public boolean isPendingEmpty() {
        return pendingChapters.isEmpty();
    }

    /**
     * Synchronized so two completions cannot pick chapters at the same time; it only starts one
     * chapter and returns without waiting for it.
     */
    public final synchronized void downloadNext(final Scheduler scheduler) {
        if (isPendingEmpty()) {
            return;
        }
        if (!noMoreChapters) {
            // PendingChapterSource has no subscribeOn, so the cache scan runs on the calling
            // thread before this method returns.
            Observable.create(new PendingChapterSource(this))
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onError(Throwable t) {
                            ((DownloadStarter) CacheTask.this).onTaskFailed(cacheBean);
                        }

                        @Override
                        public void onNext(Object o) {
                            final CacheChapterBean chapter = (CacheChapterBean) o;
                            if (chapter != null) {
                                synchronized (CacheTask.this) {
                                    showNotification(chapter);
                                    // Per chapter: CachedChapterSource errors out with "cached" if
                                    // another path already stored it, otherwise ChapterFetcher
                                    // swaps it for the network request, which runs on the given
                                    // scheduler while results arrive on the main thread.
                                    Observable.create(new CachedChapterSource(chapter))
                                            .flatMap(new ChapterFetcher(chapter))
                                            .subscribeOn(scheduler)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ChapterDownloadObserver(CacheTask.this, chapter, scheduler));
                                }
                            } else {
                                // A null chapter means every queued chapter was already cached, so
                                // no further requests are made.
                                noMoreChapters = true;
                            }
                        }
                    });
        }
    }

    /**
     * Called after the observer has removed the chapter from the queue, so an empty queue here
     * means the last chapter has just been handled.
     */
    public static void onChapterDone(CacheTask task, Scheduler scheduler, boolean success) {
        if (!task.running) {
            return;
        }
        // Only successful downloads count; a chapter skipped as already cached still moves the
        // queue on.
        if (success) task.cacheBean.successCountAdd();
        if (task.isPendingEmpty()) {
            task.stop();
        } else {
            Service service = ((DownloadStarter) task).service;
            Intent intent = new Intent("action.progress.download.action");
            intent.putExtra("downloadbook", task.cacheBean);
            // A progress broadcast goes out after each chapter except the last; the last one ends
            // in stop() instead.
            service.sendBroadcast(intent);
            task.downloadNext(scheduler);
        }

    }

}
