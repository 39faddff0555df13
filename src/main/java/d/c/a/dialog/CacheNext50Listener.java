/*
 * Caches from the book's current chapter up to 50 chapters ahead, capped at the callback's
 * chapterIndex, then logs the click and dismisses the dialog. The callback must be a
 * CacheDialogCallback whose activity presenter is an IReadPresenter.
 */
package d.c.a.dialog;

import android.view.View;

import app.ui.handlers.CacheDialogCallback;
import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;

public final class CacheNext50Listener implements View.OnClickListener {

    public final CacheDialog dialog;
    public final CacheDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        CacheDialogCallback cacheCallback = (CacheDialogCallback) callback;
        int currentChapterIndex = ((IReadPresenter) cacheCallback.activity.presenter).getCurrentBook().getDurChapter();
        // The end is the smaller of current + 50 and chapterIndex. At chapter 120 with
        // chapterIndex 150 it is 150; at chapter 10 with chapterIndex 200 it is 60.
        int last50Chapter = currentChapterIndex + 50 > cacheCallback.chapterIndex ? cacheCallback.chapterIndex : currentChapterIndex + 50;
        AppUtils.trackEventWithOneParam("reader_cache_click", "type", "next_50");
        ((IReadPresenter) cacheCallback.activity.presenter).cacheChapters(currentChapterIndex, last50Chapter);
        dialog.dismiss();
    }

    public CacheNext50Listener(CacheDialog cacheDialog, CacheDialog.Callback callback) {
        dialog = cacheDialog;
        this.callback = callback;
    }
}
