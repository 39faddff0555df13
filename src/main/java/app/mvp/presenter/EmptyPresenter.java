package app.mvp.presenter;

import app.mvp.Presenter;
import app.mvp.base.BasePresenter;

/**
 * Presenter with no behaviour; start() does nothing.
 */
public class EmptyPresenter extends BasePresenter<Object> implements Presenter {
    @Override
    public void start() {

    }
}
