/*
 * Loads the recommended finished books for the reader's gender and language and shows them on
 * HotEndView. The last successful result is kept in memory and shown again when a later request
 * fails; with no earlier result, the view gets showLoading. start() disposes the tracked
 * subscriptions.
 */
package app.mvp.presenter;

import com.garsatra.books.bean.HotEndBook;

import app.network.api.BookApi;
import app.mvp.base.BasePresenter;
import app.mvp.view.HotEndView;
import app.mvp.view.IHotEndPresenter;
import app.network.client.RetrofitClient;
import d.c.a.storage.FileUtils;
import app.network.subscriber.ApiSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.util.strings.StringUtils;

import java.util.concurrent.TimeUnit;

public class HotEndPresenter extends BasePresenter<HotEndView> implements IHotEndPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last successful response. It is kept only in memory, so a new presenter starts with null.
     */
    public HotEndBook hotEndBook;

    @Override
    public void loadHotEndBook() {
        // Gender code is 1 when FileUtils.isMale() holds, otherwise 2.
        final int gender = FileUtils.isMale() ? 1 : 2;
        RetrofitClient retrofitClient = new RetrofitClient();
        retrofitClient.createRetrofit("https://api.bookhost.example")
               .create(BookApi.class)
               .getRecommendOver(gender, FileUtils.getLanguage())
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onNext(Object o) {
                       HotEndBook hotEndBook = (HotEndBook) o;
                       // Stored before showing, so a later failed call can fall back to it.
                       HotEndPresenter.this.hotEndBook = hotEndBook;
                       view.showHotEndBook(hotEndBook);
                   }

                   @Override
                   public void onError(Throwable e) {
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/recommend/over="), "server_load_fail", "err");
                       // fall back to the last loaded result, if any
                       if (HotEndPresenter.this.hotEndBook != null) {
                           HotEndBook hotEndBook = HotEndPresenter.this.hotEndBook;
                           view.showHotEndBook(hotEndBook);
                       } else {
                           view.showLoading();
                       }
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       HotEndPresenter.this.disposables.add(d);
                   }
               });
    }

    @Override
    public void start() {
        // Disposes every subscription added by loadHotEndBook.
        disposables.dispose();
    }
}
