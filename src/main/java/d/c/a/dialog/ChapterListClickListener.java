package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

import app.ui.handlers.ReadFinishCallback;
import app.mvp.view.IReadPresenter;

/**
 * Installs a read-finish listener on the reading presenter, then closes the chapter dialog.
 */
public final class ChapterListClickListener
        implements View.OnClickListener {
    public final ConformDialog dialog;
    public final ConformDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        BaseDialog chapterList = this.dialog;
        ConformDialog.Callback callbackFi = this.callback;
        // With a null callback the dialog just closes.
        if (callbackFi != null) {
            // A non-null callback must be a ReadActivity.ChapterDialogHandler, or the cast throws.
            ReadActivity.FinishCallback callback = (ReadActivity.FinishCallback) callbackFi;
            ((IReadPresenter) callback.activity.presenter).addToShelf(new ReadFinishCallback(callback));
        }
        chapterList.dismiss();
    }

    public ChapterListClickListener(ConformDialog chapterDialog, ConformDialog.Callback callbackFi) {
        dialog = chapterDialog;
        callback = callbackFi;
    }
}
