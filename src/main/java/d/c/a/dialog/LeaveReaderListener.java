package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

/**
 * The add-to-shelf prompt's cancel button: finishes the reading activity held by the callback
 * without adding the book.
 */
public final class LeaveReaderListener implements View.OnClickListener {
    public final ConformDialog dialog;
    public final ConformDialog.Callback callback;

    public LeaveReaderListener(ConformDialog dialog, ConformDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // A null callback skips finishing but still dismisses the dialog; a non-null one must be a
        // ReadActivity.FinishCallback or the cast throws.
        if (this.callback != null) {
            ((ReadActivity.FinishCallback) this.callback).activity.finish();
        }
        this.dialog.dismiss();
    }
}
