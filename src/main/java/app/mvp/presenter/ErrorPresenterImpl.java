/*
 * Serves the error-report screen: two loaders fetch the feedback categories and the book-error
 * categories, and submit sends a finished report. Both loaders follow one pattern: show a
 * non-empty cached list from BookCache at once, fetch a fresh list, cache and show it when it has
 * a types list, and on failure fall back to the cached list or the loading state. Each list has
 * its own cache key and field, so the two flows never share data. Every request is tracked in one
 * CompositeDisposable, which start() disposes.
 */
package app.mvp.presenter;

import app.reader.data.BookCache;
import app.mvp.base.BasePresenter;
import app.mvp.view.ErrorListView;
import app.mvp.view.IErrorPresenter;
import app.network.api.BookApi;
import app.network.api.ServerApi;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import app.util.strings.StringUtils;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.ErrorList;
import com.garsatra.books.bean.ErrorSubmitBean;
import com.garsatra.books.bean.ErrorSubmitResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ErrorPresenterImpl extends BasePresenter<ErrorListView> implements IErrorPresenter {
    /**
     * Book-error types read from the error_list key when loadErrorTypes starts; network results
     * are cached but not stored here, so the error fallback uses the copy read at the start.
     */
    public ErrorList cachedErrorList;
    /**
     * Same role for the feedback types under the feedbakck_list key, used only by
     * loadFeedbackTypes.
     */
    public ErrorList cachedFeedbackList;
    public CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void start() {
        disposables.dispose();
    }

    @Override
    public void submit(ErrorSubmitBean submitBean) {
        // Sends the report once, with no retry. On success the server result goes to the view; on
        // failure the error is reported and the loading indicator is hidden.
        RetrofitClient api = new RetrofitClient();
        api.createRetrofit("https://api.novel.example")
                .create(ServerApi.class)
                .submitErrorFeedback(submitBean)
                .timeout(180L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ErrorSubmitResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ErrorPresenterImpl.this.disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ErrorSubmitResult errorSubmitResult) {
                        view.showSubmitResult(errorSubmitResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        StringUtils.reportError(t,StringUtils.newStringBuilder("https://api.novel.example/feedback/refer="),"server_load_fail","err");
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadFeedbackTypes() {
        cachedFeedbackList = (ErrorList) BookCache.getInstance(DDApplication.context).get("feedbakck_list");
        if (cachedFeedbackList != null) {
            // A missing or empty types list is skipped here and in the error fallback, so an empty
            // list is never shown from cache.
            if (cachedFeedbackList.types != null && !cachedFeedbackList.types.isEmpty()) {
                view.showErrorList(cachedFeedbackList);
            }
        }

        RetrofitClient api = new RetrofitClient();
        api.createRetrofit("https://api.novel.example")
                .create(BookApi.class)
                .getFeedbackSortsMy()
                .timeout(180L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ErrorList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ErrorPresenterImpl.this.disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ErrorList errorList) {
                        // A response without types is neither cached nor shown, and the view is
                        // told to show loading even if a cached list was displayed earlier. An
                        // empty but non-null list is still cached and shown.
                        if (errorList.types != null) {
                            BookCache.getInstance(DDApplication.context).put("feedbakck_list", errorList);
                            view.showErrorList(errorList);
                        } else {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        StringUtils.reportError(t,StringUtils.newStringBuilder("https://api.novel.example/feedback/sorts-my="),"server_load_fail","err");
                        // Example: a cached list with types [] leads to showLoading, while a
                        // cached list with two types is shown again.
                        if (cachedFeedbackList == null || cachedFeedbackList.types == null || cachedFeedbackList.types.isEmpty()) {
                            view.showLoading();
                        } else {
                            view.showErrorList(cachedFeedbackList);
                        }
                    }
                });
    }

    @Override
    public void loadErrorTypes() {
        cachedErrorList = (ErrorList) BookCache.getInstance(DDApplication.context).get("error_list");
        if (cachedErrorList != null) {
            if (cachedErrorList.types != null && !cachedErrorList.types.isEmpty()) {
                view.showMoreErrorList(cachedErrorList);
            }
        }
        RetrofitClient api = new RetrofitClient();
        api.createRetrofit("https://api.novel.example")
                .create(BookApi.class)
                .getFeedbackSortsBook()
                .timeout(180L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ErrorList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ErrorPresenterImpl.this.disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ErrorList  errorList) {
                        // Same rule as the feedback loader: any non-null types list, even an empty
                        // one, is cached under error_list and shown through showMoreErrorList.
                        if (errorList.types != null) {
                            BookCache.getInstance(DDApplication.context).put("error_list", errorList);
                            view.showMoreErrorList(errorList);
                        } else {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        StringUtils.reportError(t,StringUtils.newStringBuilder("https://api.novel.example/feedback/sorts-book="),"server_load_fail","err");
                        // Falls back to the error_list copy read at the start of this call, or to
                        // loading when that copy is missing or empty.
                        if (cachedErrorList == null || cachedErrorList.types == null ||cachedErrorList.types.isEmpty()) {
                            view.showLoading();
                        } else {
                            view.showMoreErrorList(cachedErrorList);
                        }
                    }
                });
        }

}
