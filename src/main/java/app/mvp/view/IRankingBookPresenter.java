package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Presenter of one ranking's books; firstLoad is handed back to the view with the books.
 */
public interface IRankingBookPresenter extends BasePresenter {

    void loadRankingBooks(String rankingId, boolean firstLoad);

}
