/*
 * Presenter contract with one call that loads the category tags.
 */
package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface ICategoryChildPresenter extends BasePresenter {

    void loadCategoryTags();

}
