/*
 * Finds the next chapter a task still has to download, scanning its queue in order and dropping
 * entries that have been cached since the queue was built. CacheTask.downloadNext subscribes to it
 * directly and reads the emitted value to choose the next request.
 */
package app.cache.download;

import com.garsatra.books.bean.CacheChapterBean;

import app.reader.data.BookDao;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class PendingChapterSource implements ObservableOnSubscribe {
    public final CacheTask task;

    public PendingChapterSource(CacheTask task) {
        this.task = task;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CacheChapterBean chapter = null;
        // Emits the first chapter that is not cached yet, dropping cached ones from the queue
        for (CacheChapterBean ch : new ArrayList<>(task.pendingChapters)) {
            if (!BookDao.isCacheChapterCached(ch)) {
                chapter = ch;
                break;
            } else {
                synchronized (task) {
                    task.pendingChapters.remove(ch);
                }
            }
        }
        // chapter stays null when every queued entry was already cached; downloadNext reads null
        // as the end of the queue.
        emitter.onNext(chapter);
    }
}
