package com.garsatra.books.mvp.view;

import app.mvp.BasePresenter;

/**
 * Extends BasePresenter rather than BaseView.
 */
public interface IBookListPresenter extends BasePresenter {
    boolean isDownloading();

    /**
     * loadMore is passed through unchanged to the implementation.
     */
    void startDownload(int gender, String tag, int start, int limit, boolean loadMore);

}
