package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface PageView extends BasePresenter {

    void onPageChanged(int position);

}
