/*
 * Handles the cache-all choice. It logs a click event, asks the reader presenter to cache chapters
 * from index 0 up to the callback's chapterIndex, then dismisses the dialog. The callback must be
 * a CacheDialogCallback whose activity presenter is an IReadPresenter, or the casts throw.
 */
package d.c.a.dialog;

import android.view.View;

import app.ui.handlers.CacheDialogCallback;
import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;

public final class CacheAllListener
        implements View.OnClickListener {
    public final CacheDialog dialog;
    public final CacheDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        CacheDialogCallback cacheCallback = (CacheDialogCallback) callback;
        AppUtils.trackEventWithOneParam("reader_cache_click", "type", "all");
        ((IReadPresenter) cacheCallback.activity.presenter).cacheChapters(0, cacheCallback.chapterIndex);
        dialog.dismiss();
    }

    public CacheAllListener(CacheDialog cacheDialog, CacheDialog.Callback callback) {
        dialog = cacheDialog;
        this.callback = callback;
    }
}
