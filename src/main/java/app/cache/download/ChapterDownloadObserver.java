/*
 * Receives the result of one chapter's download on the main thread. On success it stamps and
 * publishes the content, saves it and removes the chapter from the task's queue before handing
 * control back to CacheTask.onChapterDone. On failure it logs the URL and message, removes the
 * chapter, and either treats the chapter as already cached or moves on, ending the task once the
 * queue is empty.
 */
package app.cache.download;

import android.text.TextUtils;

import com.garsatra.books.bean.BookContentBean;
import com.garsatra.books.bean.CacheChapterBean;
import com.hwangjr.rxbus.RxBus;

import app.download.DownloadStarter;
import app.glide.options.AppUtils;
import app.network.subscriber.ApiSubscriber;
import app.reader.data.BookDao;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ChapterDownloadObserver extends ApiSubscriber {
    public final CacheChapterBean chapter;
    public final Scheduler scheduler;
    public final CacheTask task;

    public ChapterDownloadObserver(CacheTask task, CacheChapterBean chapter, Scheduler scheduler) {
        this.task = task;
        this.chapter = chapter;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the subscription lets CacheTask.stop() cancel this chapter's request through
        // the task's container.
        task.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        BookContentBean bookContentBean = (BookContentBean) o;
        // The content is stamped one hour past the current time: a download at 1,000,000 ms gets
        // 4,600,000 ms.
        long timeMillis = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1);
        bookContentBean.setTimeMillis(timeMillis);
        bookContentBean.setDurChapterIndex(chapter.getDurChapterIndex());
        // The book id is copied onto the content only when the task still has a bean.
        if (task.cacheBean != null) bookContentBean.id = task.cacheBean.getBookId();
        bookContentBean.setDurChapterUrl(chapter.getDurChapterUrl());
        // Listeners on "chapter_change" get the content before it is written to storage.
        RxBus.get().post("chapter_change", bookContentBean);
        BookDao.saveChapterContent(chapter.getBookId(), chapter.getDurChapterIndex(), chapter.getDurChapterName(), bookContentBean.getDurChapterContent());
        synchronized (task) {
            // Removal comes before onChapterDone, which uses an empty queue to decide whether to
            // stop.
            task.pendingChapters.remove(chapter);
        }
        CacheTask.onChapterDone(task, scheduler, true);
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.trackEventWithOneParam("server_load_fail", "err", chapter.getDurChapterUrl() + "=" + e.getMessage());
        synchronized (task) {
            task.pendingChapters.remove(chapter);
        }
        // "cached" is the message CachedChapterSource uses for a chapter that is already stored,
        // so it is treated as done without counting a success.
        if (TextUtils.equals(e.getMessage(), "cached")) {
            CacheTask.onChapterDone(task, scheduler, false);
        } else {
            // A stopped task ignores further errors; otherwise an empty queue ends the task,
            // reported as failed only when no chapter in it succeeded.
            if (task.running) {
                if (task.isPendingEmpty()) {
                    task.stop();
                    if (task.cacheBean.getSuccessCount() == 0) {
                        ((DownloadStarter) task).onTaskFailed(task.cacheBean);
                    } else {
                        ((DownloadStarter) task).onTaskFinished(task.cacheBean);
                    }
                } else {
                    task.downloadNext(scheduler);
                }
            }
        }
    }
}
