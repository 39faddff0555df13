/*
 * Presenter contract that adds loadBookInfo, which takes a book id.
 */
package app.mvp.view;

import app.mvp.BasePresenter;

public interface IBookInfoPresenter extends BasePresenter {
    void loadBookInfo(String bookId);
}
