package app.ui.handlers;

import com.garsatra.books.activity.ReadActivity;

import app.mvp.presenter.ReadPresenter;

/**
 * Closes the reader once the book has been added to the shelf (called off the main thread).
 */
public final class ReadFinishCallback implements ReadPresenter.ChapterCacheCallback {
    public final ReadActivity.FinishCallback callback;

    public ReadFinishCallback(ReadActivity.FinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCacheFinished() {
        callback.activity.runOnUiThread(callback.activity::finish);
    }
}
