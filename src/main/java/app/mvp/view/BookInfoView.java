/*
 * View contract that receives one book's details from a presenter.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.BookInfo;

public interface BookInfoView extends BaseView {

    void showBookInfo(BookInfo bookInfo);
}
