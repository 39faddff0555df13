/*
 * Presenter with no behaviour; its start() does nothing.
 */
package app.mvp.presenter;

import app.mvp.base.BasePresenter;

public class EmptyPresenter extends BasePresenter<app.mvp.BaseView> {
    @Override
    public void start() {

    }
}
