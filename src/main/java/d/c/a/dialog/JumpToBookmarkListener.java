package d.c.a.dialog;

import android.view.View;

/**
 * Jumps to the bookmark's saved position, then closes the dialog.
 */
public final class JumpToBookmarkListener implements View.OnClickListener {
    public final BookmarkDialog dialog;
    public final BookmarkDialog.BookmarkDialogCallback callback;

    @Override
    public final void onClick(View view) {
        BookmarkDialog bookmarkDia = this.dialog;
        BookmarkDialog.BookmarkDialogCallback fi = this.callback;
        // Passes the chapter index and page index exactly as stored on the bookmark.
        fi.onJump(bookmarkDia.bookmark.getChapterIndex(), bookmarkDia.bookmark.getPageIndex());
        bookmarkDia.dismiss();
    }

    public JumpToBookmarkListener(BookmarkDialog bookmarkDialog, BookmarkDialog.BookmarkDialogCallback fi) {
        dialog = bookmarkDialog;
        callback = fi;
    }
}
