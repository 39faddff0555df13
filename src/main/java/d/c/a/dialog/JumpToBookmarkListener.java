/*
 * Reports the bookmark's chapter index and page index to onJump, then dismisses the dialog; only
 * these two numbers are passed, not the bookmark.
 */
package d.c.a.dialog;

import android.view.View;

public final class JumpToBookmarkListener implements View.OnClickListener {
    public final BookmarkDialog dialog;
    public final BookmarkDialog.BookmarkDialogCallback callback;

    @Override
    public final void onClick(View view) {
        callback.onJump(dialog.bookmark.getChapterIndex(), dialog.bookmark.getPageIndex());
        dialog.dismiss();
    }

    public JumpToBookmarkListener(BookmarkDialog bookmarkDialog, BookmarkDialog.BookmarkDialogCallback callback) {
        dialog = bookmarkDialog;
        this.callback = callback;
    }
}
