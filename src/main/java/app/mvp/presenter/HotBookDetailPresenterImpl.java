/*
 * Loads the find-books recommendation for one gender cache-first: a cached HotBook under a key for
 * that gender is shown, then the API result replaces it in the cache and on screen. The response
 * carries two lists, list_hot and list_over, which are passed to the view together as a pair.
 * cachedBook is shared by the cache read and the callbacks, and start() disposes the tracked
 * request.
 */
package app.mvp.presenter;

import d.c.a.util.AppConstants;
import app.reader.data.BookCache;
import app.mvp.base.BasePresenter;
import app.mvp.view.HotBookDetailView;
import app.mvp.view.IHotBookDetailPresenter;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import app.util.strings.StringUtils;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.HotBook;
import com.garsatra.books.bean.HotBookDetail;
import com.garsatra.books.bean.HotBookList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HotBookDetailPresenterImpl extends BasePresenter<HotBookDetailView> implements IHotBookDetailPresenter {
    public HotBook cachedBook;
    public CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void start() {
        disposables.dispose();
    }

    @Override
    public void loadFindBooks(int gender) {
        // The key is built from find_book_list and the gender value, and onNext reuses this same
        // key to store the fresh result.
        final String key = StringUtils.concatInt("find_book_list", gender);
        cachedBook = (HotBook) BookCache.getInstance(DDApplication.context).get(key);
        if (cachedBook != null) {
            // Entries stored by onNext below always have non-null data, because a HotBook with
            // null data is never cached there.
            HotBookList pair = cachedBook.data;
            List<HotBookDetail> listBooks = pair.list_hot;
            List<HotBookDetail> listGirlBooks = pair.list_over;
            view.showHotBookPair(listBooks, listGirlBooks);
        }
        RetrofitClient api = new RetrofitClient();
        api.createRetrofit("https://api.novel.example")
                .create(app.network.api.BookApi.class)
                .getRecommendFind(gender, AppConstants.apiKey)
                .timeout(180L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HotBook>() {

                    @Override
                    public void onNext(HotBook hotBook) {
                        // A response with null data is ignored: nothing is cached and the view is
                        // not called.
                        if (hotBook.data != null) {
                            cachedBook = hotBook;
                            BookCache.getInstance(DDApplication.context).put(key, cachedBook);
                            HotBookList pair = cachedBook.data;
                            List<HotBookDetail> listBooks = pair.list_hot;
                            List<HotBookDetail> listGirlBooks = pair.list_over;
                            view.showHotBookPair(listBooks, listGirlBooks);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable t) {
                        StringUtils.reportError(t,StringUtils.newStringBuilder("https://api.novel.example/recommend/find="),"server_load_fail","err");
                        // On failure the last loaded or cached pair is shown again; if there is
                        // neither, only the loading indicator is hidden.
                        if (cachedBook != null) {
                            HotBookList pair = cachedBook.data;
                            List<HotBookDetail> listBooks = pair.list_hot;
                            List<HotBookDetail> listGirlBooks = pair.list_over;
                            view.showHotBookPair(listBooks, listGirlBooks);
                        } else {
                            view.hideLoading();
                        }
                    }
                });

    }


}
