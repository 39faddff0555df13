/*
 * Presenter contract with one call that loads the hot-end books.
 */
package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface IHotEndPresenter extends BasePresenter {

    void loadHotEndBook();

}
