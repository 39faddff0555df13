/*
 * Turns one queued chapter into a single-item stream if it is not cached yet, or into an error
 * otherwise, so the download chain skips the network for chapters already stored.
 */
package app.cache.download;

import com.garsatra.books.bean.CacheChapterBean;

import app.reader.data.BookDao;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CachedChapterSource implements ObservableOnSubscribe  {
    public final CacheChapterBean chapter;

    public CachedChapterSource(CacheChapterBean chapter) {
        this.chapter = chapter;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        if (!BookDao.isCacheChapterCached(chapter)) {
            emitter.onNext(chapter);
        } else {
            // An already cached chapter is reported as an error with the message "cached"
            emitter.onError(new Exception("cached"));
        }
        // onComplete after onError has no effect, because the stream has already ended.
        emitter.onComplete();
    }
}
