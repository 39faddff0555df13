/*
 * View contract with a loading call and a call receiving global config data.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.GlobalConfigData;

public interface ConfigView extends BaseView {

    void showLoading();

    void showConfig(GlobalConfigData config);

}
