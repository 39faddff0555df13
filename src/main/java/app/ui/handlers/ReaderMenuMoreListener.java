/*
 * Handles the cache entry in the reader's more menu. It logs the click, shows an ad slot, and
 * builds a cache dialog whose three buttons (next 50, through the last chapter, all) share one
 * CacheDialogCallback. That callback carries the activity and the last chapter index. The listener
 * then shows the dialog and closes the popup.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.PopupWindow;

import app.ads.AdManager;
import d.c.a.dialog.CacheDialog;
import d.c.a.dialog.CacheNext50Listener;
import d.c.a.dialog.CacheNextAllListener;
import d.c.a.dialog.CacheAllListener;
import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;
import com.garsatra.books.activity.ReadActivity;

public final class ReaderMenuMoreListener implements View.OnClickListener {
    public final ReadActivity activity;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        AppUtils.trackEventWithOneParam("reader_menu_more_click", "type", "cache");
        AdManager.getInstance().showAd(activity, "ad_cy_cache_show");
        // The last chapter index is size - 1, e.g. 200 chapters gives 199; an empty list gives -1.
        int lastChapterIndex = ((IReadPresenter) activity.presenter).getChapterList().size() - 1;
        CacheDialog cacheDialog = new CacheDialog(activity);
        CacheDialogCallback callback = new CacheDialogCallback(activity, lastChapterIndex);
        cacheDialog.cache50.setOnClickListener(new CacheNext50Listener(cacheDialog, callback));
        cacheDialog.cacheLast.setOnClickListener(new CacheNextAllListener(cacheDialog, callback));
        cacheDialog.cacheAll.setOnClickListener(new CacheAllListener(cacheDialog, callback));
        cacheDialog.show();
        AppUtils.trackEvent("reader_cache_show");
        // Dismissed after the dialog is shown, so the popup does not stay open over it.
        popupWindow.dismiss();
    }

    public ReaderMenuMoreListener(ReadActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
}
