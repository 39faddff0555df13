/*
 * Loads the top-level category tags cache-first: a copy from BookCache is shown at once, then a
 * fresh copy is fetched from the API, stored under the same key and shown again. cachedTags is
 * shared by the synchronous cache read and the asynchronous callbacks, so an error falls back to
 * whatever was last loaded. start() disposes the tracked requests.
 */
package app.mvp.presenter;

import app.reader.data.BookCache;
import app.mvp.base.BasePresenter;
import app.mvp.view.CategoryTagsView;
import app.mvp.view.ICategoryChildPresenter;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import app.util.strings.StringUtils;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.CategoryTags;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CategoryChildPresenterImpl extends BasePresenter<CategoryTagsView> implements ICategoryChildPresenter {
    public CategoryTags cachedTags;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void loadCategoryTags() {
        cachedTags = (CategoryTags) BookCache.getInstance(DDApplication.context).get("cache_category");
        if (cachedTags != null) {
            // The cached copy is shown only when both the male and female groups are present; a
            // partial entry still stays in cachedTags for the error fallback.
            if (!(cachedTags.male == null || cachedTags.female == null)) {
                view.showCategoryTags(cachedTags);
            }
        }
        RetrofitClient api = new RetrofitClient();
        api.createRetrofit("https://api.novel.example")
                .create(app.network.api.BookApi.class)
                .getCategoryIndex()
                .timeout(180L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CategoryTags>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(CategoryTags categoryTags) {
                        // A successful response replaces the field and the stored copy without the
                        // group check that the read path applies.
                        cachedTags = categoryTags;
                        BookCache.getInstance(DDApplication.context).put("cache_category", cachedTags);
                        view.showCategoryTags(cachedTags);
                    }

                    @Override
                    public void onError(Throwable t) {
                        StringUtils.reportError(t,StringUtils.newStringBuilder("https://api.novel.example/cate/index="),"server_load_fail","err");
                        // The fallback shows any non-null copy, even one missing a group, which
                        // the cache read above would have skipped.
                        if (cachedTags != null) {
                            view.showCategoryTags(cachedTags);
                        } else {
                            // With nothing cached, the loading state is shown instead of empty
                            // tags.
                            view.showLoading();
                        }
                    }
                });
        }

    @Override
    public void start() {
        disposables.dispose();
    }

}
