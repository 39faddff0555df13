package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface TitleView extends BasePresenter {

    void showTitle(String title);

}
