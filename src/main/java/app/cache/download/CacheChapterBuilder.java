/*
 * Builds the download queue for one cache request: it loads the book's chapter list, turns each
 * index from the bean's start to end into a CacheChapterBean, and adds only chapters that are not
 * yet cached to the owning task's pendingChapters. It then records the queue size as the download
 * count and emits the same CacheBean, which CacheTask's constructor observes to decide whether to
 * start.
 */
package app.cache.download;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.bean.CacheChapterBean;

import app.reader.data.BookDao;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class CacheChapterBuilder implements ObservableOnSubscribe {
    public final CacheBean cacheBean;
    public final CacheTask task;

    public CacheChapterBuilder(CacheTask task, CacheBean cacheBean) {
        this.task = task;
        this.cacheBean = cacheBean;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ArrayList<BookChapterBean> chapters = (ArrayList<BookChapterBean>) BookDao.queryChapters(cacheBean.getBookId());
        if (!chapters.isEmpty()) {
            // Both bounds are inclusive: start 3 and end 5 visit indices 3, 4 and 5, so at most
            // three chapters are queued.
            for (int i = cacheBean.getStart(); i <= cacheBean.getEnd(); i++) {
                CacheChapterBean chapter = new CacheChapterBean();
                chapter.setBookName(cacheBean.getName());
                chapter.setBookId(cacheBean.getBookId());
                chapter.setDurChapterIndex(chapters.get(i).getDurChapterIndex());
                chapter.setDurChapterName(chapters.get(i).getDurChapterName());
                chapter.setDurChapterUrl(chapters.get(i).link);
                if (!BookDao.isChapterCached(chapters.get(i))) task.pendingChapters.add(chapter);
            }
        }
        cacheBean.setDownloadCount(task.pendingChapters.size());
        emitter.onNext(cacheBean);
    }
}
