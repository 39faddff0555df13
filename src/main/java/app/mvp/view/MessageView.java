package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface MessageView extends BasePresenter {
    void showLoading();

    void showError(String error);

    void showMessage(String msg);

}
