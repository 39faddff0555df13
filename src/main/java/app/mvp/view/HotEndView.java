/*
 * View contract with a loading call and a call receiving a HotEndBook.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.HotEndBook;

public interface HotEndView extends BaseView {

    void showLoading();

    void showHotEndBook(HotEndBook endBook);

}
