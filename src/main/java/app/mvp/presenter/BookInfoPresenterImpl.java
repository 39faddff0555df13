/*
 * Fetches one book's details from the novel API and hands them to the attached BookInfoView.
 * loadBookInfo builds a fresh Retrofit client for each call, runs the request on the IO scheduler
 * and delivers results on the Android main thread. Each subscription is tracked in the shared
 * CompositeDisposable, so start() can cancel pending requests.
 */
package app.mvp.presenter;

import d.c.a.util.AppConstants;
import app.mvp.base.BasePresenter;
import app.mvp.view.BookInfoView;
import app.mvp.view.IBookInfoPresenter;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import app.util.strings.StringUtils;
import com.garsatra.books.bean.BookInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BookInfoPresenterImpl extends BasePresenter<BookInfoView> implements IBookInfoPresenter {

    /**
     * Collects every in-flight request from onSubscribe so that start() can dispose of them
     * together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void loadBookInfo(String bookId) {
        RetrofitClient api = new RetrofitClient();
        api.createRetrofit("https://api.novel.example")
                .create(app.network.api.BookApi.class)
                .getBookInfo(bookId, AppConstants.apiKey)
                .timeout(180L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BookInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BookInfo response) {
                        view.showBookInfo(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure is only reported with the endpoint text and the event names;
                        // the view is not told and keeps whatever it already shows.
                        StringUtils.reportError(t,StringUtils.newStringBuilder("https://api.novel.example/info/{bookId}="),"server_load_fail","err");
                    }
                });


    }


    @Override
    public void start() {
        disposables.dispose();
    }

}
