/*
 * View contract receiving category book lists with a refresh flag, further batches of books, and
 * show and hide loading calls.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.CateBookList;

public interface CateBookListView extends BaseView {

    void showCateBooks(CateBookList bookList,boolean  isRefresh);

    void showMoreCateBooks(CateBookList bookList);

    void hideLoading();

    void showLoading();
}
