/*
 * View contract with a loading call and a call receiving a Level2CateList.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.Level2CateList;

public interface Level2CateView extends BaseView {

    void showLoading();

    void showLevel2Categories(Level2CateList categories);

}
