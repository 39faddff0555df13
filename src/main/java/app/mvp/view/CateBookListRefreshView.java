package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.CateBookList;

/**
 * Same methods as CateBookListView, kept as a separate type.
 */
public interface CateBookListRefreshView extends BaseView {

    void showCateBooks(CateBookList bookList, boolean isRefresh);

    void showMoreCateBooks(CateBookList bookList);

    void hideLoading();

    void showLoading();
}
