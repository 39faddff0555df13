/*
 * Dismisses the cache dialog it was built with on any click, caching nothing.
 */
package d.c.a.dialog;

import android.view.View;

public final class DismissCacheDialogListener implements View.OnClickListener {
    public final CacheDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissCacheDialogListener(CacheDialog cacheDialog) {
        this.dialog = cacheDialog;
    }
}
