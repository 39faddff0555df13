/*
 * Saves the reading presenter's current book and posts it on RxBus under the add_book tag. It then
 * shows the reader menu and, if a cache callback was given, signals it. A DownloadTask passed as
 * that callback therefore starts its download only after the book is stored.
 */
package app.mvp.presenter;

import app.reader.data.BookDao;
import com.hwangjr.rxbus.RxBus;

public final class AddBookRunnable implements Runnable {
    public final ReadPresenter presenter;
    public final ReadPresenter.ChapterCacheCallback callback;

    public AddBookRunnable(ReadPresenter presenter, ReadPresenter.ChapterCacheCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ReadPresenter readPresenter = this.presenter;
        ReadPresenter.ChapterCacheCallback cacheCallback = this.callback;
        BookDao.saveBook(readPresenter.book);
        RxBus.get().post("add_book", readPresenter.book);
        readPresenter.view.setMenuVisible(true);
        if (cacheCallback != null) {
            cacheCallback.onCacheFinished();
        }
    }
}
