package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter with lifecycle hooks.
 */
public interface LifecycleView extends BasePresenter {

    void onResume();

    void onStop();

    void onStart();
}
