/*
 * Drives the reading screen: it opens a book handed over through MemoryCache, supplies its chapter
 * list, and passes bookmark and chapter-jump events to ReadPageView. openBook uses the chapters
 * stored by BookDao unless the book is flagged as updated or has none stored. In those cases
 * loadChapterList fetches them through ChapterClient and saves them in the background. attachView
 * registers the presenter on RxBus, and start() unregisters it and disposes request subscriptions,
 * so the two calls must pair. Chapter, progress, caching and shelf writes run on
 * AsyncTask.execute; bookmark insert and delete run on the calling thread.
 */
package app.mvp.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.ChapterJumpBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.bean.WebChapterBean;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import d.c.a.util.MemoryCache;
import app.reader.data.BookDao;
import app.reader.data.MainDbManager;
import app.reader.data.DateFormats;
import app.mvp.BaseView;
import app.mvp.base.BasePresenter;
import app.mvp.view.ReadPageView;
import app.mvp.view.IReadPresenter;
import app.network.client.ChapterClient;
import app.network.subscriber.ApiSubscriber;
import app.glide.options.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.util.strings.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReadPresenter extends BasePresenter<ReadPageView> implements IReadPresenter {

    /**
     * Chapter list of the open book. openBook fills it from BookDao, and loadChapterList replaces
     * it only with a non-empty fetched list.
     */
    public List<BookChapterBean> chapters = new ArrayList<>();

    @Override
    public RecommendBook getCurrentBook() {
        // Null until openBook finds a book.
        return book;
    }

    public RecommendBook book;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void openBook(final ReadActivity activity) {
        // The bookKey intent extra names a MemoryCache entry. When the extra is empty, the book
        // field keeps whatever it held before.
        String stringExtra = activity.getIntent().getStringExtra("bookKey");
        if (!TextUtils.isEmpty(stringExtra)) {
            book = (RecommendBook) MemoryCache.cache.get(stringExtra);
        }
        if (book != null) {
            chapters = BookDao.queryChapters(book.get_id());
            boolean isAddedShelf = BookDao.isInBookshelf(book._id);
            view.setMenuVisible(isAddedShelf);
            view.showText(book.bookName);
            RecommendBook recommendBook1 = this.book;
            // DateFormats.dateFormat is a shared instance, so the pattern is applied before each
            // use. The reading time is kept both as text and as epoch milliseconds.
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
            recommendBook1.recentReadingTime = dateFormat.format(new Date());
            recommendBook1.recentReadMills = System.currentTimeMillis();
            // use the stored chapter list unless the book has an update
            if (!this.book.hasUpdate && this.chapters != null && !this.chapters.isEmpty()) {
                book.chaptersRealCount = this.chapters.size();
                // Every path here that has chapters ends with this same onPreviousPage then
                // onNextPage pair.
                view.onPreviousPage();
                view.onNextPage();
                return;
            }
            // Reached when the book has an update or has no stored chapters.
            loadChapterList();
        }
    }

    @Override
    public void loadChapterList() {
        ChapterClient retrofitClient = new ChapterClient();
        retrofitClient.loadChapters(book)
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onNext(Object o) {
                       WebChapterBean webChapterBean = (WebChapterBean) o;
                       // When chapterCon is null the response is ignored: no toast, no change and
                       // no view call.
                       if (webChapterBean.chapterCon != null) {
                           if (!webChapterBean.ok) {
                               // A response marked not ok still shows a toast, using the server
                               // message or the book_safeguard string when the message is empty.
                               // It then goes on to use any chapters it carries.
                               String errorMsg = TextUtils.isEmpty(webChapterBean.msg) ?
                                                     DDApplication.context
                                                          .getResources()
                                                          .getString(R.string.book_safeguard) :
                                                     webChapterBean.msg;
                               AppUtils.showToast(errorMsg);
                           }
                           // Only a fetched list with chapters replaces the field; a null or
                           // empty one leaves the stored chapters to be paged, as onError does.
                           List<BookChapterBean> chapterList = webChapterBean.chapterCon.chapterList;
                           if (chapterList != null && !chapterList.isEmpty()) {
                               chapters = chapterList;
                               book.chaptersRealCount = chapters.size();
                               for (int i = 0; i < chapters.size(); i++) {
                                   final BookChapterBean chapter = chapters.get(i);
                                   // Each chapter gets the book id and its position, so the first
                                   // chapter has index 0 and the last has index size-1 before
                                   // saving.
                                   chapter.setId(book._id);
                                   chapter.setDurChapterIndex(i);
                               }
                               // Cleared so that the next openBook uses the stored chapters
                               // instead of fetching again.
                               book.hasUpdate = false;
                               // Saving runs in the background on the same list the view will
                               // page, after the ids and indices are set.
                               AsyncTask.execute(new SaveBooksRunnable(chapters));
                               if (book != null && !TextUtils.isEmpty(book.bookName)) {
                                   view.onPreviousPage();
                                   view.onNextPage();
                               } else {
                                   // Without a book name, the menu is hidden instead of paging.
                                   view.hideMenu();
                               }
                           } else if (chapters != null && !chapters.isEmpty()) {
                               view.onPreviousPage();
                               view.onNextPage();
                           } else {
                               view.hideMenu();
                           }
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/chapters/{bookId}="), "server_load_fail", "err");
                       // A failed fetch falls back to the chapters read by openBook, if there were
                       // any.
                       if (chapters != null && !chapters.isEmpty()) {
                           view.onPreviousPage();
                           view.onNextPage();
                       } else {
                           view.hideMenu();
                       }
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       ReadPresenter.this.disposables.add(d);
                   }
               });
    }

    @Override
    public void updateBookProgress() {
        if (book != null) {
            // Nothing is started when no book was loaded in openBook.
            AsyncTask.execute(new UpdateProgressRunnable(ReadPresenter.this));
        }
    }

    @Override
    public void cacheChapters(int start, int end) {
        AppUtils.showToastResource(R.string.cache_start);
        // The toast and the task are created before the book check. A call without a book
        // therefore still shows the toast but starts nothing.
        DownloadTask downloadTask = new DownloadTask(ReadPresenter.this, start, end);
        if (book != null) {
            // AddBookRunnable receives the download task carrying the start and end range.
            AsyncTask.execute(new AddBookRunnable(ReadPresenter.this, downloadTask));
        }
    }

    @Override
    public void start() {
        // Undoes the registration made in attachView, so RxBus stops delivering tagged events to
        // this presenter.
        RxBus.get().unregister(this);
        disposables.dispose();
    }

    @Override
    public void addBookMark(BookMark bookMark) {
        // Runs synchronously on the calling thread, unlike the chapter and shelf writes.
        MainDbManager.getDaoSession().bookMarkDao.insert(bookMark);
    }

    @Override
    public void removeBookMark(BookMark bookMark) {
        MainDbManager.getDaoSession().bookMarkDao.delete(bookMark);
    }

    @Override
    public void saveChapterList(List<BookChapterBean> chapterList) {
        // Saves the given list in the background without replacing the chapters field.
        AsyncTask.execute(new SaveBooksRunnable(chapterList));
    }

    @Override
    public List<BookChapterBean> getChapterList() {
        // Returns the field itself, not a copy, so changes made by the caller reach the presenter.
        return chapters;
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        // Registers the @Subscribe handlers below for RxBus events; start() unregisters them.
        RxBus.get().register(this);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
        @Tag("skipToChapter")
    })
    public void skipToChapter(ChapterJumpBean chapterJumpBean) {
        // Events that arrive while no view is attached are dropped.
        if (view != null) {
            final ReadPageView readPageView = ReadPresenter.this.view;
            final int chapterIndex = chapterJumpBean.getChapterIndex();
            readPageView.updateProgress(chapterIndex, chapterJumpBean.getPageIndex());
        }
    }

    /**
     * A bookmark opened from the catalog screen moves the reader to its chapter and page.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
        @Tag("openBookMark")
    })
    public void openBookMark(BookMark mark) {
        if (view != null) {
            // The bookmark's chapter and page indexes go straight to updateProgress.
            view.updateProgress(mark.getChapterIndex(), mark.getPageIndex());
        }
    }

    @Override
    public void addToShelf(final ChapterCacheCallback callback) {
        if (book != null) {
            // Same runnable as cacheChapters, but with a callback; nothing runs when no book is
            // open.
            AsyncTask.execute(new AddBookRunnable(ReadPresenter.this, callback));
        }
    }

    /**
     * Callback handed to AddBookRunnable by addToShelf.
     */
    public interface ChapterCacheCallback {
        void onCacheFinished();
    }
}
