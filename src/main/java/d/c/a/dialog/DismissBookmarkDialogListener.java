/*
 * A click handler that only dismisses the bookmark dialog it was built with; that dialog must be
 * non-null, because onClick calls dismiss on it.
 */
package d.c.a.dialog;

import android.view.View;

/**
 * Closes the bookmark dialog without calling any callback.
 */
public final class DismissBookmarkDialogListener implements View.OnClickListener {
    public final BookmarkDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissBookmarkDialogListener(BookmarkDialog bookmarkDialog) {
        this.dialog = bookmarkDialog;
    }
}
