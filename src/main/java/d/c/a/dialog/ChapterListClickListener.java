package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

import app.ui.handlers.ReadFinishCallback;
import app.mvp.view.ReadView;

/**
 * Installs a read-finish listener on the reading presenter, then closes the chapter dialog.
 */
public final class ChapterListClickListener
        implements View.OnClickListener {
    public final ChapterDialog dialog;
    public final ChapterDialog.ChapterDialogCallback callback;

    @Override
    public final void onClick(View view) {
        BaseDialog chapterList = this.dialog;
        ChapterDialog.ChapterDialogCallback callbackFi = this.callback;
        // With a null callback the dialog just closes.
        if (callbackFi != null) {
            // A non-null callback must be a ReadActivity.ChapterDialogHandler, or the cast throws.
            ReadActivity.ChapterDialogHandler callback = (ReadActivity.ChapterDialogHandler) callbackFi;
            ((ReadView) callback.activity.presenter).setReadListener(new ReadFinishCallback(callback));
        }
        chapterList.dismiss();
    }

    public ChapterListClickListener(ChapterDialog chapterDialog, ChapterDialog.ChapterDialogCallback callbackFi) {
        dialog = chapterDialog;
        callback = callbackFi;
    }
}
