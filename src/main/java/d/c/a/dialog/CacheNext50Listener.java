package d.c.a.dialog;

import android.view.View;

import app.ui.handlers.CacheDialogCallback;
import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;

/**
 * Caches up to 50 chapters past the current one.
 */
public final class CacheNext50Listener implements View.OnClickListener {

    public final CacheDialog dialog;
    public final CacheDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        CacheDialog cacheDia = this.dialog;
        CacheDialog.Callback callbackFi = this.callback;
        // The callback must be a CacheDialogCallback, or the cast throws.
        CacheDialogCallback readActivity = (CacheDialogCallback) callbackFi;
        int currentChapterIndex = ((IReadPresenter) readActivity.activity.presenter).getCurrentBook().getDurChapter();
        // Clamped to the last chapter: current 120, last 150 gives 150 instead of 170; current 10
        // gives 60.
        int last50Chapter = currentChapterIndex + 50 > readActivity.chapterIndex ? readActivity.chapterIndex : currentChapterIndex + 50;
        AppUtils.trackEventWithOneParam("reader_cache_click", "type", "next_50");
        ((IReadPresenter) readActivity.activity.presenter).cacheChapters(currentChapterIndex, last50Chapter);
        cacheDia.dismiss();
    }

    public CacheNext50Listener(CacheDialog cacheDialog, CacheDialog.Callback callbackFi) {
        dialog = cacheDialog;
        callback = callbackFi;
    }
}
