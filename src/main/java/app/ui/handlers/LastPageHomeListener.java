/*
 * Click handler on the last page screen that opens the main screen as the root of a new task. The
 * clear-task and clear-top flags drop the existing back stack, so pressing back does not return to
 * the reader.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.garsatra.books.activity.LastPageActivity;
import com.garsatra.books.activity.MainActivity;

public final class LastPageHomeListener implements View.OnClickListener {
    public final LastPageActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // the clear-task flag needs the new-task flag
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public LastPageHomeListener(LastPageActivity activity) {
        this.activity = activity;
    }
}
