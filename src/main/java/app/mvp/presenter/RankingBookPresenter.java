/*
 * Loads the books of one ranking from the book API and passes them to a RankingBookView. There is
 * no in-flight guard, so every call starts a new request. Each subscription joins disposables,
 * which start() disposes.
 */
package app.mvp.presenter;

import com.garsatra.books.bean.RankingBookList;

import app.mvp.base.BasePresenter;
import app.mvp.view.IRankingBookPresenter;
import app.mvp.view.RankingBookView;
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
 * Presenter for the books of one ranking (a weekly, monthly or total ranking id).
 */
public class RankingBookPresenter extends BasePresenter<RankingBookView> implements IRankingBookPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void start() {
        disposables.dispose();
    }

    /**
     * Loads the ranking rankingId; firstLoad is handed back to the view with the books.
     */
    @Override
    public void loadRankingBooks(String rankingId, final boolean firstLoad) {
        // Uses the same host, 180 s timeout and threading as BookListPresenter, sending only the
        // ranking id and the language.
        new RetrofitClient().createRetrofit("https://api.bookhost.example")
               .create(BookApi.class)
               .getRankingBooks(rankingId, FileUtils.getLanguage())
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber<RankingBookList>() {
                   @Override
                   public void onNext(RankingBookList rankingBookList) {
                       // A reply without a ranking gets the same showLoading call as the error
                       // path.
                       if (rankingBookList.ranking != null) {
                           // firstLoad passes through unchanged for the view to decide how to show
                           // the list.
                           view.showRankingBooks(rankingBookList, firstLoad);
                       } else {
                           view.showLoading();
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The error is reported under server_load_fail with the ranking endpoint
                       // before the view is told to show loading.
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/toplist/detail="), "server_load_fail", "err");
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
