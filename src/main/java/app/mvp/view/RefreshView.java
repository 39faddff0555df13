package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface RefreshView extends BasePresenter {

    void onRefresh();

}
