/*
 * Presenter contract whose one call loads found books for a gender value.
 */
package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface IHotBookDetailPresenter extends BasePresenter {

    void loadFindBooks(int gender);

}
