/*
 * Asks the presenter to cache from the current chapter (getDurChapter) through the callback's
 * chapterIndex with no 50-chapter cap, then logs and dismisses. The callback must be a
 * CacheDialogCallback whose activity presenter is an IReadPresenter, or the casts throw.
 */
package d.c.a.dialog;

import android.view.View;

import app.ui.handlers.CacheDialogCallback;
import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;

public final class CacheNextAllListener
        implements View.OnClickListener {
    public final CacheDialog dialog;
    public final CacheDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        CacheDialogCallback cacheCallback = (CacheDialogCallback) callback;
        int currentChapterIndex = ((IReadPresenter) cacheCallback.activity.presenter).getCurrentBook().getDurChapter();
        AppUtils.trackEventWithOneParam("reader_cache_click", "type", "next_all");
        ((IReadPresenter) cacheCallback.activity.presenter).cacheChapters(currentChapterIndex, cacheCallback.chapterIndex);
        dialog.dismiss();
    }

    public CacheNextAllListener(CacheDialog cacheDialog, CacheDialog.Callback callback) {
        dialog = cacheDialog;
        this.callback = callback;
    }
}
