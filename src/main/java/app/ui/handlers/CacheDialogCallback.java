/*
 * Carries the reading activity and a chapter index into the cache dialog's button listeners; it
 * declares no methods of its own.
 */
package app.ui.handlers;

import d.c.a.dialog.CacheDialog;
import com.garsatra.books.activity.ReadActivity;

public class CacheDialogCallback implements CacheDialog.Callback {
    public final ReadActivity activity;
    public final int chapterIndex;

    public CacheDialogCallback(ReadActivity activity, int chapterIndex) {
        this.activity = activity;
        this.chapterIndex = chapterIndex;
    }
}
