/*
 * Passes the dialog's bookmark to the callback's onDelete and only then dismisses, so the callback
 * runs while the dialog is still showing.
 */
package d.c.a.dialog;

import android.view.View;

public final class DeleteBookmarkListener implements View.OnClickListener {
    public final BookmarkDialog dialog;
    public final BookmarkDialog.BookmarkDialogCallback callback;

    @Override
    public final void onClick(View view) {
        callback.onDelete(dialog.bookmark);
        dialog.dismiss();
    }

    public DeleteBookmarkListener(BookmarkDialog bookmarkDialog, BookmarkDialog.BookmarkDialogCallback callback) {
        dialog = bookmarkDialog;
        this.callback = callback;
    }
}
