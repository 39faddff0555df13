/*
 * Click handler that closes the last page screen by finishing the activity it was built with.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.LastPageActivity;

public final class LastPageCloseListener implements View.OnClickListener {
    public final LastPageActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public LastPageCloseListener(LastPageActivity activity) {
        this.activity = activity;
    }
}
