/*
 * Presenter contract with one call that loads the ranking list.
 */
package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface IRankingPresenter extends BasePresenter {

    void loadRankingList();

}
