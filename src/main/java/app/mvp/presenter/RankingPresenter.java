/*
 * Shows the ranking index on RankingView, first from the BookCache entry cache_ranking_list and
 * then from the server. A server answer whose male and female lists are both non-empty replaces
 * the field, the cache entry and the view. Any other answer, or an error without a usable list,
 * calls showLoading. The rankingList field carries the cached value to the error path, and start()
 * disposes the subscriptions.
 */
package app.mvp.presenter;

import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.RankingBean;
import com.garsatra.books.bean.RankingList;

import app.network.api.BookApi;
import app.reader.data.BookCache;
import app.mvp.base.BasePresenter;
import app.mvp.view.RankingView;
import app.mvp.view.IRankingPresenter;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.util.strings.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RankingPresenter extends BasePresenter<RankingView> implements IRankingPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    public RankingList rankingList;

    @Override
    public void start() {
        // Disposes all subscriptions added in loadRankingList.
        disposables.dispose();
    }

    @Override
    public void loadRankingList() {
        // show the cached list first, then refresh it from the server
        RankingList rankingList = (RankingList) BookCache.getInstance(DDApplication.context).get("cache_ranking_list");
        // The field is overwritten with the cache result, even when that is null. The error
        // fallback below therefore depends on what the cache holds, not on any list loaded before
        // this call.
        this.rankingList = rankingList;
        if (rankingList != null) {
            view.showRankingList(rankingList);
        }
        RetrofitClient retrofitClient = new RetrofitClient();
        retrofitClient.createRetrofit("https://api.bookhost.example")
               .create(BookApi.class)
               .getRankingIndex()
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onNext(Object o) {
                       RankingList rankingList = (RankingList) o;
                       List<RankingBean> male = rankingList.male;
                       // Both lists must be non-null and non-empty. If either is missing or empty,
                       // the response is neither cached nor shown, and the view gets showLoading.
                       if (male != null && !male.isEmpty()) {
                           List<RankingBean> female = rankingList.female;
                           if (female != null && !female.isEmpty()) {
                               RankingPresenter.this.rankingList = rankingList;
                               BookCache.getInstance(DDApplication.context).put("cache_ranking_list", rankingList);
                               view.showRankingList(rankingList);
                               return;
                           }
                       }
                       view.showLoading();
                   }

                   @Override
                   public void onError(Throwable e) {
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/toplist/index="), "server_load_fail", "err");
                       // This fallback is looser than onNext: male and female only need to be
                       // non-null, so a list with an empty side is still shown here.
                       if (RankingPresenter.this.rankingList != null) {
                           RankingList rankingList = RankingPresenter.this.rankingList;
                           List<RankingBean> male = rankingList.male;
                           if (male != null) {
                               List<RankingBean> female = rankingList.female;
                               if (female != null) {
                                   view.showRankingList(rankingList);
                                   return;
                               }
                           }
                       }
                       view.showLoading();
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       RankingPresenter.this.disposables.add(d);
                   }
               });
    }
}
