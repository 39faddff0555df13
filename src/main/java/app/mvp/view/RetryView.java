package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface RetryView extends BasePresenter {

    void onRetry();

}
