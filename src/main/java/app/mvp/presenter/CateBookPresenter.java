/*
 * Loads a page of books for a category filter of gender, type, major and minor, and passes it to
 * CateBookListView. For the first page of a normal load, the cached copy is shown at once. The
 * server's answer then replaces it and, if it has books, is written back to the cache under the
 * same key. The loading flag makes loadCateBooks ignore calls while a request is in flight, and
 * isLoading exposes that flag. Each subscription goes into disposables, which start() disposes.
 */
package app.mvp.presenter;

import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.CateBookList;

import app.network.api.BookApi;
import app.reader.data.BookCache;
import app.mvp.base.BasePresenter;
import app.mvp.view.CateBookListView;
import app.mvp.view.ICateBookPresenter;
import app.network.client.RetrofitClient;
import d.c.a.storage.FileUtils;
import app.network.subscriber.ApiSubscriber;
import app.glide.options.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.util.strings.StringUtils;

import java.util.concurrent.TimeUnit;

public class CateBookPresenter extends BasePresenter<CateBookListView> implements ICateBookPresenter {
    /**
     * Collects every request subscription so that start() can dispose them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public CateBookList cateBookList;
    /**
     * True from the moment a request is sent until onNext or onError finishes. While it is true,
     * loadCateBooks does nothing, so a second call is dropped, not queued.
     */
    public boolean loading;

    @Override
    public void start() {
        disposables.dispose();
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void loadCateBooks(int gender, String type, String major, String minor, int start, int limit, final boolean refresh) {
        if (!loading) {

            // All three filters pass through AppUtils.convertToTraditional, and only the converted
            // values feed the cache key and the request, so the two always agree.
            String typeTmp = AppUtils.convertToTraditional(type);
            String majorTmp = AppUtils.convertToTraditional(major);
            String minorTmp = AppUtils.convertToTraditional(minor);
            // the first page of a normal load is shown from the cache before the request
            if (!refresh && start == 0) {
                // Java string concatenation gives, for gender 1, filters "a" and "b" and a null
                // minor, the key cache_level_2_cate_book_list_1_a_b_null.
                String key = "cache_level_2_cate_book_list_" + gender + "_" + typeTmp + "_" + majorTmp + "_" + minorTmp;
                CateBookList cateBookList = (CateBookList) BookCache.getInstance(DDApplication.context)
                                                     .get(key);
                // The field is overwritten with the cache result, which is null when nothing was
                // stored.
                this.cateBookList = cateBookList;
                if (cateBookList != null && cateBookList.books != null && !cateBookList.books.isEmpty()) {
                    view.showCateBooks(cateBookList, false);
                }
            }
            loading = true;
            RetrofitClient retrofitClient = new RetrofitClient();
            // Built the same way as the key above. It is final so the callback can use it on every
            // path, including refresh loads, where the earlier key is never built.
            final String cateKey = "cache_level_2_cate_book_list_" + gender + "_" + typeTmp + "_" + majorTmp + "_" + minorTmp;
            // The 180-second timeout turns a stalled request into an onError call, which still
            // clears the loading flag.
            retrofitClient.createRetrofit("https://api.bookhost.example")
                   .create(BookApi.class)
                   .getCateBooks(gender, typeTmp, majorTmp, minorTmp, start, limit, FileUtils.getLanguage())
                   .timeout(180L, TimeUnit.SECONDS)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new ApiSubscriber() {
                       @Override
                       public void onNext(Object o) {
                           CateBookList cateBookList = (CateBookList) o;
                           if (refresh) {
                               // On a refresh, an empty result goes to showMoreCateBooks rather
                               // than showCateBooks. The second argument of showCateBooks is true
                               // only for the first page (start 0).
                               if (isEmptyList(CateBookPresenter.this, cateBookList)) {
                                   view.showMoreCateBooks(cateBookList);
                               } else {
                                   view.showCateBooks(cateBookList, start == 0);
                               }
                           } else if (isEmptyList(CateBookPresenter.this, cateBookList)) {
                               // A normal load that returns no books only hides the loading state,
                               // so a cached first page shown earlier stays on screen.
                               view.hideLoading();
                           } else {
                               view.showCateBooks(cateBookList, start == 0);
                           }
                           // Only a non-empty first page of a normal load is cached, so later
                           // pages and refreshes never overwrite the first-page entry.
                           if (!refresh && start == 0 && !isEmptyList(CateBookPresenter.this, cateBookList)) {
                               BookCache.getInstance(DDApplication.context)
                                        .put(cateKey, cateBookList);
                           }
                           // Cleared last, after the view has been updated.
                           CateBookPresenter.this.loading = false;
                       }

                       @Override
                       public void onError(Throwable e) {
                           StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/cate/list="), "server_load_fail", "err");
                           // A failed request calls showLoading on the view and clears the flag so
                           // the next call can retry.
                           view.showLoading();
                           CateBookPresenter.this.loading = false;
                       }

                       @Override
                       public void onSubscribe(Disposable d) {
                           CateBookPresenter.this.disposables.add(d);
                       }
                   });
        }
    }

    /**
     * Returns true when the list's books field is null or empty. The result picks the view
     * callback in onNext and decides whether the page is cached.
     */
    public static boolean isEmptyList(CateBookPresenter cateBookPresenter, CateBookList cateBookList) {
        return cateBookList.books == null || cateBookList.books.isEmpty();
    }
}
