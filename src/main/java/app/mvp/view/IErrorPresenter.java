package app.mvp.view;

import app.mvp.BasePresenter;

import com.garsatra.books.bean.ErrorSubmitBean;

/**
 * Extends BasePresenter; loads the feedback or error types and submits a report.
 */
public interface IErrorPresenter extends BasePresenter {

    void loadErrorTypes();

    void loadFeedbackTypes();

    void submit(ErrorSubmitBean submitBean);

}
