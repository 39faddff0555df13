package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface ReloadView extends BasePresenter {

    void onReload();

}
