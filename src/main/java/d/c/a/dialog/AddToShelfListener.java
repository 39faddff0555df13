package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

import app.ui.handlers.ReadFinishCallback;
import app.mvp.view.IReadPresenter;

/**
 * The add-to-shelf prompt's confirm button: has the reading presenter add the book to the shelf,
 * with a listener that then closes the reader, and closes the prompt.
 */
public final class AddToShelfListener
        implements View.OnClickListener {
    public final ConformDialog dialog;
    public final ConformDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        // With a null callback the dialog just closes.
        if (callback != null) {
            // A non-null callback must be a ReadActivity.FinishCallback, or the cast throws.
            ReadActivity.FinishCallback finishCallback = (ReadActivity.FinishCallback) callback;
            ((IReadPresenter) finishCallback.activity.presenter).addToShelf(new ReadFinishCallback(finishCallback));
        }
        dialog.dismiss();
    }

    public AddToShelfListener(ConformDialog dialog, ConformDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
