/*
 * View contract with a loading call and a call receiving a ranking list.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.RankingList;

public interface RankingView extends BaseView {

    void showRankingList(RankingList rankingList);

    void showLoading();
}
