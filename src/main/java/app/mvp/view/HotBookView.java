/*
 * View contract with load start and end callbacks and a call receiving recommended books.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.RecommendBook;

import java.util.List;

public interface HotBookView extends BaseView {

    void onLoadStart();

    void onLoadEnd();

    void showHotBooks(List<RecommendBook> books);

}
