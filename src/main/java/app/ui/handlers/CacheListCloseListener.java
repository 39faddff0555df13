/*
 * Click handler that closes the cache list screen by finishing the activity it was built with.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.CacheListActivity;

public final class CacheListCloseListener implements View.OnClickListener {
    public final CacheListActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CacheListCloseListener(CacheListActivity activity) {
        this.activity = activity;
    }
}
