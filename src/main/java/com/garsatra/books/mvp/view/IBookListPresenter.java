package com.garsatra.books.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter rather than BaseView.
 */
public interface IBookListPresenter extends BasePresenter {
    boolean isDownloading();

    /**
     * isCover is passed through unchanged to the implementation.
     */
    void startDownload(int maxProgress, String str, int step, int stresses, boolean isCover);

}
