/*
 * Presenter contract for search: hot words, suggestions for a key, and the search itself.
 */
package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter.
 */
public interface ISearchPresenter extends BasePresenter {
    void loadHotWords();

    void loadSuggestions(String key);

    void search(String key);

}
