/*
 * Loads one page of a tag's books from the book API and hands it to a CateBookListView. The
 * loading flag drops any call made while a request is pending, and it is cleared on both result
 * and error. Each subscription joins disposables, which start() disposes.
 */
package app.mvp.presenter;

import com.garsatra.books.bean.CateBookList;
import com.garsatra.books.mvp.view.IBookListPresenter;

import app.glide.options.AppUtils;
import app.mvp.base.BasePresenter;
import app.mvp.view.CateBookListView;
import app.network.api.BookApi;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import app.util.strings.StringUtils;
import d.c.a.storage.FileUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Presenter for the paged books of one tag. The loading flag allows only one request at a time.
 */
public class BookListPresenter extends BasePresenter<CateBookListView> implements IBookListPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean loading;

    @Override
    public void start() {
        disposables.dispose();
    }

    @Override
    public boolean isDownloading() {
        return loading;
    }

    /**
     * Requests limit books of the tag from offset start; gender is 0 for male and 1 for female.
     */
    @Override
    public void startDownload(int gender, String tag, final int start, int limit, final boolean loadMore) {
        // A second call while one request is in flight returns at once, so quick repeated calls
        // don't fire duplicate page requests.
        if (loading) {
            return;
        }
        loading = true;
        // The tag is sent in Traditional Chinese; a reply slower than 180 s fails through onError.
        new RetrofitClient().createRetrofit("https://api.bookhost.example")
               .create(BookApi.class)
               .getTagBooks(gender, AppUtils.convertToTraditional(tag), start, limit, FileUtils.getLanguage())
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber<CateBookList>() {
                   @Override
                   public void onNext(CateBookList cateBookList) {
                       loading = false;
                       // An empty page during load more is passed on to the view as it is; an
                       // empty first load only hides loading.
                       if (cateBookList.books == null || cateBookList.books.isEmpty()) {
                           if (loadMore) {
                               view.showMoreCateBooks(cateBookList);
                           } else {
                               view.hideLoading();
                           }
                       } else {
                           // start == 0 tells the view whether this is the first page: 0 gives
                           // true, 20 gives false.
                           view.showCateBooks(cateBookList, start == 0);
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       // Cleared before anything else, so a failed request doesn't block the next
                       // call.
                       loading = false;
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/tag/books="), "server_load_fail", "err");
                       view.showLoading();
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       // Kept so start() can cancel the request.
                       disposables.add(d);
                   }
               });
    }
}
