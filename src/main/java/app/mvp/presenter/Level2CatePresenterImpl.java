/*
 * Loads the second-level category list cache-first: the copy cached under cache_level_2_category
 * is shown at once, then the API result overwrites the cache, the field and the view. On failure
 * the field's copy is shown again, or the loading state when there is none. start() disposes the
 * tracked requests.
 */
package app.mvp.presenter;

import app.reader.data.BookCache;
import app.mvp.base.BasePresenter;
import app.mvp.view.Level2CateView;
import app.mvp.view.ILevel2CatePresenter;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import app.util.strings.StringUtils;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.Level2CateList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Level2CatePresenterImpl extends BasePresenter<Level2CateView> implements ILevel2CatePresenter {
    public Level2CateList cachedList;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void start() {
        disposables.dispose();
    }
    @Override
    public void loadLevel2Categories(String category) {
        cachedList = (Level2CateList) BookCache.getInstance(DDApplication.context).get("cache_level_2_category");
        // Unlike the category tags loader, any non-null cached list is shown without checking its
        // contents.
        if (cachedList != null) {
            view.showLevel2Categories(cachedList);
        }
        RetrofitClient api = new RetrofitClient();
        api.createRetrofit("https://api.novel.example")
                .create(app.network.api.BookApi.class)
                .getLevel2Cates()
                .timeout(180L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Level2CateList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Level2CateList level2CateList) {
                        // The fresh list replaces both the field and the stored copy before the
                        // view sees it, so the cache read on the next call returns it.
                        cachedList = level2CateList;
                        BookCache.getInstance(DDApplication.context).put("cache_level_2_category", cachedList);
                        view.showLevel2Categories(cachedList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        StringUtils.reportError(t,StringUtils.newStringBuilder("https://api.novel.example/cate/sub="),"server_load_fail","err");
                        // cachedList holds the copy read at the start of this call unless a result
                        // arrived first.
                        if (cachedList != null) {
                            view.showLevel2Categories(cachedList);
                        } else {
                            view.showLoading();
                        }
                    }
                });
        }

}
