/*
 * Routes bookmark dialog actions from the reader screen. Saving and deleting go to the activity's
 * presenter, and jumping moves the reader loader to a chapter and position.
 */
package app.ui.handlers;

import d.c.a.dialog.BookmarkDialog;
import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;
import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.bean.BookMark;

public class BookmarkCallback implements BookmarkDialog.BookmarkDialogCallback {
    public final ReadActivity activity;

    public BookmarkCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSave(BookMark bookMark) {
        ((IReadPresenter) this.activity.presenter).addBookMark(bookMark);
        // The success toast is shown right after the presenter call and does not wait for any
        // result from it.
        AppUtils.showToastResource(R.string.add_bookmark_success);
    }

    @Override
    public void onDelete(BookMark bookMark) {
        ((IReadPresenter) this.activity.presenter).removeBookMark(bookMark);
    }

    @Override
    public void onJump(int chapter, int position) {
        if (this.activity.readerLoader != null) {
            // Cleared before the jump so that the first page change afterwards is not counted as a
            // page turn in ReaderLoaderCallback.onPageChange.
            this.activity.mChapterLoaded = false;
            this.activity.readerLoader.skipToChapter(chapter, position);
        }
    }
}
