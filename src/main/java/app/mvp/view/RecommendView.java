package app.mvp.view;

import app.mvp.BasePresenter;

import com.garsatra.books.bean.RecommendBook;

import java.util.List;

/**
 * Extends BasePresenter; getBooks returns the view's current list.
 */
public interface RecommendView extends BasePresenter {

    void showError();

    void showLoadingMore();

    void showBooks(List<RecommendBook> books);

    void clearBooks();

    List<RecommendBook> getBooks();

    void hideLoadingMore();

    void showEmpty();
}
