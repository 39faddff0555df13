/*
 * Stores the attached view for subclasses, cast unchecked to the presenter's view type T.
 */
package app.mvp.base;

import app.mvp.BaseView;

public abstract class BasePresenter<T extends BaseView> implements app.mvp.BasePresenter {

    public T view;

    @Override
    public void attachView(BaseView view) {
        this.view = (T) view;
    }
}
