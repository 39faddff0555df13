package d.c.a.dialog;

import android.view.View;

/**
 * Copies the edited note text into the bookmark and saves it.
 */
public final class SaveBookmarkListener
        implements View.OnClickListener {
    public final BookmarkDialog dialog;
    public final BookmarkDialog.BookmarkDialogCallback callback;

    @Override
    public final void onClick(View view) {
        BookmarkDialog bookmarkDia = this.dialog;
        BookmarkDialog.BookmarkDialogCallback fi = this.callback;
        // The text is read from the field at click time, so edits made in the dialog are kept.
        bookmarkDia.bookmark.setContent(bookmarkDia.contentEdit.getText().toString());
        fi.onSave(bookmarkDia.bookmark);
        bookmarkDia.dismiss();
    }

    public SaveBookmarkListener(BookmarkDialog bookmarkDialog, BookmarkDialog.BookmarkDialogCallback fi) {
        dialog = bookmarkDialog;
        callback = fi;
    }
}
