/*
 * Wired to the save button shown for existing bookmarks. It copies the edit field's text into the
 * bookmark, hands the bookmark to onSave, then dismisses; the copy comes first so the callback
 * sees the edited note.
 */
package d.c.a.dialog;

import android.view.View;

public final class SaveBookmarkListener
        implements View.OnClickListener {
    public final BookmarkDialog dialog;
    public final BookmarkDialog.BookmarkDialogCallback callback;

    @Override
    public final void onClick(View view) {
        dialog.bookmark.setContent(dialog.contentEdit.getText().toString());
        callback.onSave(dialog.bookmark);
        dialog.dismiss();
    }

    public SaveBookmarkListener(BookmarkDialog bookmarkDialog, BookmarkDialog.BookmarkDialogCallback callback) {
        dialog = bookmarkDialog;
        this.callback = callback;
    }
}
