package d.c.a.dialog;

import android.view.View;

/**
 * Hands the dialog's bookmark to the callback for deletion, then closes the dialog.
 */
public final class DeleteBookmarkListener implements View.OnClickListener {
    public final BookmarkDialog dialog;
    public final BookmarkDialog.BookmarkDialogCallback callback;

    @Override
    public final void onClick(View view) {
        BookmarkDialog bookmarkDia = this.dialog;
        BookmarkDialog.BookmarkDialogCallback fi = this.callback;
        // The callback runs before dismiss, so it sees the dialog still open.
        fi.onDelete(bookmarkDia.bookmark);
        bookmarkDia.dismiss();
    }

    public DeleteBookmarkListener(BookmarkDialog bookmarkDialog, BookmarkDialog.BookmarkDialogCallback fi) {
        dialog = bookmarkDialog;
        callback = fi;
    }
}
