package d.c.a.dialog;

import android.view.View;

/**
 * Save action for the read-only layout; it does the same work as SaveBookmarkListener.
 */
public final class SaveNoteListener implements View.OnClickListener {
    public final BookmarkDialog dialog;
    public final BookmarkDialog.BookmarkDialogCallback callback;

    @Override
    public final void onClick(View view) {
        BookmarkDialog bookmarkDia = this.dialog;
        BookmarkDialog.BookmarkDialogCallback fi = this.callback;
        // Overwrites the bookmark content with the current field text before saving.
        bookmarkDia.bookmark.setContent(bookmarkDia.contentEdit.getText().toString());
        fi.onSave(bookmarkDia.bookmark);
        bookmarkDia.dismiss();
    }

    public SaveNoteListener(BookmarkDialog bookmarkDialog, BookmarkDialog.BookmarkDialogCallback fi) {
        dialog = bookmarkDialog;
        callback = fi;
    }
}
