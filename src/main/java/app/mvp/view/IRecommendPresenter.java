/*
 * Presenter contract for the recommended-book shelf: update checks, new-user books, refreshing,
 * reloading, recent-read marking, and a settable book list.
 */
package app.mvp.view;

import app.mvp.BasePresenter;

import com.garsatra.books.bean.RecommendBook;

import java.util.List;

/**
 * Extends BasePresenter; getBooks returns the view's current list.
 */
public interface IRecommendPresenter extends BasePresenter {

    void checkBookUpdates();

    void loadNewUserBooks();

    void setBooks(List<RecommendBook> books);

    void refreshBooks();

    List<RecommendBook> getBooks();

    void markRecentRead();

    void reloadShelf();
}
