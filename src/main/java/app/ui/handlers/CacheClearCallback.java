package app.ui.handlers;

import com.garsatra.books.activity.SettingActivity;

import d.c.a.cache.CachePaths;
import d.c.a.dialog.DeleteBookDialog;
import d.c.a.storage.FileUtils;

/**
 * Clears the book cache folder once the user confirms, then shows the new cache size.
 */
public final class CacheClearCallback implements DeleteBookDialog.ConfirmCallback {
    public final SettingActivity activity;

    @Override
    public final void onConfirm() {
        FileUtils.deleteRecursively(CachePaths.bookCachePath);
        activity.refreshCacheSize();
    }

    public CacheClearCallback(SettingActivity activity) {
        this.activity = activity;
    }
}
