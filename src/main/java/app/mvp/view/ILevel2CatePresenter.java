/*
 * Presenter contract that loads second-level categories under a given category string.
 */
package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface ILevel2CatePresenter extends BasePresenter {

    void loadLevel2Categories(String category);

}
