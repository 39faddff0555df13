/*
 * Click handler that closes the reading history screen by finishing the activity it was built
 * with.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.ReadHistoryActivity;

public final class ReadHistoryCloseListener implements View.OnClickListener {
    public final ReadHistoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public ReadHistoryCloseListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }
}
