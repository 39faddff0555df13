package app.mvp.view;

import app.mvp.BasePresenter;

import com.garsatra.books.bean.ErrorSubmitBean;

/**
 * Extends BasePresenter; showLoading and hideLoading bracket a submission.
 */
public interface ErrorSubmitView extends BasePresenter {

    void showLoading();

    void hideLoading();

    void onSubmitSuccess(ErrorSubmitBean submitBean);

}
