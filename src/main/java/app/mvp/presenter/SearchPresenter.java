/*
 * Backs the search screen with three independent requests: hot words, suggestions for a partial
 * key, and results for a full key. Hot words are cache-first: the BookCache entry
 * cache_hot_words_list is shown at once. When the server answers, it is replaced, cached again and
 * shown, and the last value is the fallback on error. Suggestions and results are never cached,
 * and a failure calls showLoading. All subscriptions go into disposables for start() to dispose.
 */
package app.mvp.presenter;

import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.HotWordsList;
import com.garsatra.books.bean.SearchResultList;
import com.garsatra.books.bean.SearchSuggestList;

import app.network.api.BookApi;
import app.reader.data.BookCache;
import app.mvp.base.BasePresenter;
import app.mvp.view.ISearchPresenter;
import app.mvp.view.SearchView;
import app.network.client.RetrofitClient;
import d.c.a.storage.FileUtils;
import app.network.subscriber.ApiSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.util.strings.StringUtils;

import java.util.concurrent.TimeUnit;

public class SearchPresenter extends BasePresenter<SearchView> implements ISearchPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last hot words known to the presenter, from either the cache or the server; used as the
     * error fallback.
     */
    public HotWordsList hotWordsList;

    @Override
    public void loadHotWords() {
        // show the cached hot words first, then refresh them from the server
        HotWordsList hotWordsList = (HotWordsList) BookCache.getInstance(DDApplication.context)
                                             .get("cache_hot_words_list");
        // Overwritten with the cache value even when that is null, so the fallback below exists
        // only if the cache had an entry.
        this.hotWordsList = hotWordsList;
        if (hotWordsList != null) {
            view.showHotWords(hotWordsList);
        }
        RetrofitClient retrofitClient = new RetrofitClient();
        retrofitClient.createRetrofit("https://api.bookhost.example")
               .create(BookApi.class)
               .getHotSearchWords(FileUtils.getLanguage())
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onError(Throwable e) {
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/recommend/hotsearch="), "server_load_fail", "err");
                       if (SearchPresenter.this.hotWordsList != null) {
                           HotWordsList hotWordsList = SearchPresenter.this.hotWordsList;
                           view.showHotWords(hotWordsList);
                       } else {
                           view.showLoading();
                       }
                   }

                   @Override
                   public void onNext(Object o) {
                       HotWordsList hotWordsList = (HotWordsList) o;
                       // Any response is cached and shown, including one with no words; no content
                       // check is made.
                       SearchPresenter.this.hotWordsList = hotWordsList;
                       BookCache.getInstance(DDApplication.context)
                                .put("cache_hot_words_list", hotWordsList);
                       view.showHotWords(hotWordsList);
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       SearchPresenter.this.disposables.add(d);
                   }
               });
    }

    @Override
    public void start() {
        // Disposes the subscriptions of all three kinds of request.
        disposables.dispose();
    }

    @Override
    public void loadSuggestions(String key) {

        RetrofitClient retrofitClient = new RetrofitClient();
        // Each call starts its own request and earlier ones are not disposed, so responses reach
        // showSuggestions in the order they arrive.
        retrofitClient.createRetrofit("https://api.bookhost.example")
               .create(BookApi.class)
               .searchSuggest(key, FileUtils.getLanguage())
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onNext(Object o) {
                       SearchSuggestList suggestList = (SearchSuggestList) o;
                       view.showSuggestions(suggestList);
                   }

                   @Override
                   public void onError(Throwable e) {
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/search/suggest="), "server_load_fail", "err");
                       view.showLoading();
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       SearchPresenter.this.disposables.add(d);
                   }
               });
    }

    @Override
    public void search(final String key) {
        RetrofitClient retrofitClient = new RetrofitClient();
        retrofitClient.createRetrofit("https://api.bookhost.example")
               .create(BookApi.class)
               .searchResults(key, FileUtils.getLanguage())
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onNext(Object o) {
                       SearchResultList searchResultList = (SearchResultList) o;
                       view.showSearchResult(searchResultList, key);
                   }

                   @Override
                   public void onError(Throwable e) {
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/search/result="), "server_load_fail", "err");
                       // The view only gets showLoading; no earlier results are kept to fall back
                       // on.
                       view.showLoading();
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       SearchPresenter.this.disposables.add(d);
                   }
               });
    }
}
