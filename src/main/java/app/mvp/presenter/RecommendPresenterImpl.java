/*
 * Drives the bookshelf screen. It keeps the shelf's RecommendBook list, fills it from the server
 * for a first-time user, and afterwards from the local database plus a server update check.
 * refreshBooks chooses the path from the key_is_first_request_recommend preference, which
 * loadNewUserBooks clears after its first success. attachView registers the presenter on RxBus so
 * that bookself_update posts reload the shelf; start() unregisters it and disposes every tracked
 * request. Each loader replaces the books list rather than editing it.
 */
package app.mvp.presenter;

import android.text.TextUtils;

import d.c.a.util.AppConstants;
import d.c.a.util.AppPrefs;
import app.reader.data.BookDao;
import app.reader.data.MainDbManager;
import app.glide.options.AppUtils;
import app.mvp.BaseView;
import app.mvp.base.BasePresenter;
import app.mvp.view.HotBookView;
import app.mvp.view.IRecommendPresenter;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import d.c.a.storage.FileUtils;
import app.util.strings.StringUtils;
import com.garsatra.books.bean.BookselfList;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.dao.RecommendBookDao;
import com.garsatra.books.data.BookUpdateInfo;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecommendPresenterImpl extends BasePresenter<HotBookView> implements IRecommendPresenter {
    /**
     * Current shelf contents; null until a loader or setBooks runs.
     */
    public List<RecommendBook> books;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public List<RecommendBook> getBooks() {
        return this.books;
    }

    @Override
    public void loadNewUserBooks() {
        RetrofitClient api = new RetrofitClient();
        int gender = FileUtils.getUserGender();
        String deviceId = AppUtils.getDeviceId();
        api.createRetrofit("https://api.novel.example")
                .create(app.network.api.BookApi.class)
                .getNewUserBooks(gender, deviceId, AppConstants.apiKey)
                .timeout(180L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BookselfList>() {

                    @Override
                    public void onNext(BookselfList bookselfList) {
                        // Books already on the shelf keep their reading state. For every server
                        // book whose _id matches a shelf book, the local reading times, flags and
                        // chapter position are copied over before the list is saved. Example: a
                        // shelf book with durChapter 12 and its matching server book both end up
                        // at durChapter 12.
                        List<RecommendBook> shelfBooks = BookDao.loadBookcase();
                        // Merging is skipped when the server list is missing or empty, or when the
                        // shelf is empty.
                        if (!(bookselfList.books == null || bookselfList.books.isEmpty() || shelfBooks.isEmpty())) {
                            for (RecommendBook rb : shelfBooks) {
                                for (RecommendBook book : bookselfList.books) {
                                    if (TextUtils.equals(rb._id, book._id)) {
                                        book.recentReadingTime = rb.recentReadingTime;
                                        book.recentReadMills = rb.recentReadMills;
                                        book.topTime = rb.topTime;
                                        book.hasReadBefore = rb.hasReadBefore;
                                        book.hasUpdate = rb.hasUpdate;
                                        book.isAddMore = rb.isAddMore;
                                        if (!TextUtils.isEmpty(book.updateTime)) {
                                            book.updateTime = rb.updateTime;
                                        }
                                        book.durChapterPage = rb.durChapterPage;
                                        book.durChapterName = rb.durChapterName;
                                        book.durChapter = rb.durChapter;
                                        book.chaptersRealCount = rb.chaptersRealCount;
                                    }
                                }
                            }
                        }
                        // A null list from the server is taken as an empty one.
                        books = bookselfList.books != null ? bookselfList.books : new ArrayList<>();
                        // Books are saved one at a time, after the merge, so the stored rows carry
                        // the copied state.
                        for (int index = 0; index < books.size(); index++) {
                            BookDao.saveBook(books.get(index));
                        }
                        // The view may have been detached by the time the reply arrives; every
                        // view call in this class is guarded the same way.
                        if (view != null) {
                            view.showHotBooks(books);
                        }
                        // After the first successful load, refreshBooks() takes the update-check
                        // path instead of this request.
                        AppPrefs prefs = AppPrefs.getInstance();
                        prefs.editor.putBoolean("key_is_first_request_recommend", false);
                        prefs.editor.commit();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the first-request flag stays set, so the next refreshBooks
                        // retries this request; the view only receives onLoadEnd.
                        StringUtils.reportError(t,StringUtils.newStringBuilder("https://api.novel.example/recommend/newuser="),"server_load_fail","err");
                        if (view != null) {
                            view.onLoadEnd();
                        }
                    }
                });
    }

    @Override
    public void setBooks(List<RecommendBook> books) {
        this.books = books;
    }

    @Override
    public void refreshBooks() {
        // The preference defaults to true, so an install with no stored value takes the new-user
        // request.
        if (AppPrefs.getInstance().prefs.getBoolean("key_is_first_request_recommend", true)) {
            loadNewUserBooks();
        } else {
            checkBookUpdates();
        }
    }

    @Override
    public void markRecentRead() {
        // Nothing happens for a null or empty list, which also keeps get(0) below from failing.
        if (this.books != null && !this.books.isEmpty()) {
            for (RecommendBook rb : this.books) {
                rb.isRecentRead = false;
            }
            // Sorting a copy leaves books in shelf order; the element that RecentReadingComparator
            // puts first is treated as the most recent book.
            List<RecommendBook> realRecents = new ArrayList(this.books);
            Collections.sort(realRecents, new BookDao.RecentReadingComparator());
            RecommendBook recentBook = realRecents.get(0);
            recentBook.isRecentRead = true;
            // recentBook is one of the objects in books, so it is already flagged; this loop also
            // flags any other entry with the same _id, and a null _id on either side adds no flag.
            for (RecommendBook book : this.books) {
                if (!(book == null || book._id == null || recentBook._id == null || !book._id.equals(recentBook._id))) {
                    book.isRecentRead = recentBook.isRecentRead;
                }
            }
        }
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (HotBookView) view;
        RxBus.get().register(this);
    }

    @Override
    public void start() {
        RxBus.get().unregister(this);
        disposables.dispose();
    }

    @Override
    public void reloadShelf() {
        this.books = BookDao.loadBookcase();
        if (this.view != null) {
            this.view.showHotBooks(this.books);
        }
    }

    @Subscribe(tags = {@Tag("bookself_update")}, thread = EventThread.MAIN_THREAD)
    public void handleUpdateBookself(RecommendBook event) {
        this.books = BookDao.loadBookcase();
        if (this.view != null) {
            this.view.showHotBooks(this.books);
        }
    }

    @Override
    public void checkBookUpdates() {
        this.books = BookDao.loadBookcase();
        if (!this.books.isEmpty()) {
            // Builds a comma-separated id list with no trailing comma, e.g. ids a, b, c give
            // a,b,c, and clears each book's isSeleted flag along the way.
            StringBuilder joiner = new StringBuilder();

            int length = this.books.size();
            for (int index = 0; index < length; index++) {
                RecommendBook recentReadBook = this.books.get(index);
                recentReadBook.isSeleted = false;
                if (index == this.books.size() - 1) {
                    joiner.append(recentReadBook._id);
                } else {
                    joiner.append(recentReadBook._id).append(",");
                }
            }
            if (this.view != null) {
                this.view.onLoadStart();
            }
            RetrofitClient api = new RetrofitClient();
            String id = joiner.toString();
            api.createRetrofit("https://api.novel.example")
                    .create(app.network.api.BookApi.class)
                    .checkBookcase("updated", id, AppConstants.apiKey)
                    .timeout(180L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<List<BookUpdateInfo>>() {

                        @Override
                        public void onNext(List<BookUpdateInfo> bookUpdates) {
                            // For each update, the stored book takes the server's lastChapter and
                            // chaptersCount, and hasUpdate is set only when both update times are
                            // non-empty and differ. Example: stored time T1 with server time T2
                            // sets hasUpdate; a blank server time keeps the stored time.
                            for (BookUpdateInfo update : bookUpdates) {
                                RecommendBookDao recommendBookDao = MainDbManager.getDaoSession().recommendBookDao;
                                QueryBuilder<RecommendBook> queryBuilder = recommendBookDao.queryBuilder();
                                queryBuilder.where(RecommendBookDao.Properties._id.eq(update._id));
                                RecommendBook book = queryBuilder.build().unique();
                                // A missing server time becomes empty, so the checks below treat
                                // null and blank alike.
                                if (update.updateTime == null) {
                                    update.updateTime = "";
                                }

                                book.lastChapter = update.lastChapter;
                                if (!TextUtils.isEmpty(update.updateTime) && !TextUtils.isEmpty(book.updateTime)) {
                                    if (!book.updateTime.equals(update.updateTime)) {
                                        book.hasUpdate = true;
                                    }
                                }
                                if (!TextUtils.isEmpty(update.updateTime)) {
                                    book.updateTime = update.updateTime;
                                }
                                book.chaptersCount = update.chaptersCount;
                                MainDbManager.getDaoSession().recommendBookDao.insertOrReplace(book);
                            }
                            // The list is reloaded from the database so that books reflects the
                            // rows just written.
                            books = BookDao.loadBookcase();
                            if (view != null) {
                                view.onLoadStart();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            disposables.add(disposable);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // This path sends the tracking event directly, with the error message
                            // appended to the endpoint text.
                            AppUtils.trackEventWithOneParam("server_load_fail", "err", StringUtils.newStringBuilder("https://api.novel.example/bookcase/check=").append(t.getMessage()).toString());
                            // onLoadEnd is sent only when the device is offline; with a
                            // connection, a failed check leaves the view as it is.
                            if (!AppUtils.isNetworkConnected() && view != null) {
                                view.onLoadEnd();
                            }
                        }
                    });
        } else {
            // An empty shelf skips the request and shows the empty list at once.
            if (this.view != null) {
                this.view.showHotBooks(this.books);
            }
        }
    }
}
