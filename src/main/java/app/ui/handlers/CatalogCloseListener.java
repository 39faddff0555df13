/*
 * Click handler that closes the catalog screen by finishing the activity it was built with.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.CatlogActivity;

public final class CatalogCloseListener implements View.OnClickListener {
    public final CatlogActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CatalogCloseListener(CatlogActivity activity) {
        this.activity = activity;
    }
}
