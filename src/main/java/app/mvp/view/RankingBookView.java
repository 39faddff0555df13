/*
 * View contract receiving a ranking book list with a loading flag, plus a loading call.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.RankingBookList;

public interface RankingBookView extends BaseView {

    void showRankingBooks(RankingBookList bookList, boolean isLoading);

    void showLoading();
}
