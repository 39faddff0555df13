package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.garsatra.books.activity.LastPageActivity;
import com.garsatra.books.activity.MainActivity;

/**
 * Returns to the main screen from the last page.
 */
public final class LastPageHomeListener implements View.OnClickListener {
    public final LastPageActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK, FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK, which
        // the clear-task flag needs
        intent.addFlags(32768);
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        // Together the flags clear the current task so the main screen starts a fresh stack.
        activity.startActivity(intent);
    }

    public LastPageHomeListener(LastPageActivity activity) {
        this.activity = activity;
    }
}
