package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * isCancel is passed through with the notice text.
 */
public interface NoticeView extends BasePresenter {

    void showNotice(String notice, boolean isCancel);

}
