package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter with the requests made at start-up.
 */
public interface IConfigPresenter extends BasePresenter {

    void registerDevice();

    void loadGlobalConfig();

    void loadUninstallAppList();
}
