package d.c.a.dialog;

import android.view.View;

import app.ui.handlers.CacheDialogCallback;
import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;

/**
 * Caches every chapter, from the first through the last.
 */
public final class CacheAllListener
        implements View.OnClickListener {
    public final CacheDialog dialog;
    public final CacheDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        CacheDialog cacheDia = this.dialog;
        CacheDialog.Callback callbackFi = this.callback;
        CacheDialogCallback readActivity = (CacheDialogCallback) callbackFi;
        AppUtils.trackEventWithOneParam("reader_cache_click", "type", "all");
        ((IReadPresenter) readActivity.activity.presenter).cacheChapters(0, readActivity.chapterIndex);
        cacheDia.dismiss();
    }

    public CacheAllListener(CacheDialog cacheDialog, CacheDialog.Callback callbackFi) {
        dialog = cacheDialog;
        callback = callbackFi;
    }
}
