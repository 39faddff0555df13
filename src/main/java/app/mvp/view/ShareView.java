package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter, not BaseView.
 */
public interface ShareView extends BasePresenter {
    void showShareUrl(String Url);
}
