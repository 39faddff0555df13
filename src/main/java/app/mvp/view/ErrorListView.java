/*
 * View contract for error lists: receives a submit result, an error list and further lists, plus
 * show and hide loading calls.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.ErrorList;
import com.garsatra.books.bean.ErrorSubmitResult;

public interface ErrorListView extends BaseView {

    void showSubmitResult(ErrorSubmitResult result);

    void showLoading();

    void hideLoading();

    void showErrorList(ErrorList errorList);

    void showMoreErrorList(ErrorList errorList);

}
