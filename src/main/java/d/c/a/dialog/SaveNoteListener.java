/*
 * Wired to the OK button shown for new bookmarks, and behaves the same as SaveBookmarkListener:
 * the edited text is written into the bookmark, onSave receives it, and the dialog closes.
 */
package d.c.a.dialog;

import android.view.View;

public final class SaveNoteListener implements View.OnClickListener {
    public final BookmarkDialog dialog;
    public final BookmarkDialog.BookmarkDialogCallback callback;

    @Override
    public final void onClick(View view) {
        dialog.bookmark.setContent(dialog.contentEdit.getText().toString());
        callback.onSave(dialog.bookmark);
        dialog.dismiss();
    }

    public SaveNoteListener(BookmarkDialog bookmarkDialog, BookmarkDialog.BookmarkDialogCallback callback) {
        dialog = bookmarkDialog;
        this.callback = callback;
    }
}
