package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

/**
 * Click handler for the confirm view of a ConformDialog; on confirm it finishes the reading
 * activity held by the callback.
 */
public final class ConformConfirmListener implements View.OnClickListener {
    public final ConformDialog dialog;
    public final ConformDialog.Callback callback;

    public ConformConfirmListener(ConformDialog dialog, ConformDialog.Callback callback) {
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
