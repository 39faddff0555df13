/*
 * From the book action dialog, opens a second dialog to confirm deletion. The callback must be a
 * BookselfFragment.BookOperateCallback, which supplies the fragment, the book and its shelf
 * position. A new DeleteBookDialog on the fragment's activity gets a BookRemoveCallback built from
 * these and is shown, then the action dialog is dismissed.
 */
package d.c.a.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.fragment.BookselfFragment;

import app.glide.options.AppUtils;
import app.ui.listener.BookRemoveCallback;

public final class OperateBookDeleteListener implements View.OnClickListener {
    public final OperateBookDialog dialog;
    public final OperateBookDialog.Callback callback;

    public OperateBookDeleteListener(OperateBookDialog dialog, OperateBookDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        BookselfFragment.BookOperateCallback operateCallback = (BookselfFragment.BookOperateCallback) this.callback;
        AppUtils.trackEventWithOneParam("dh_store_touch_tips_click", "type", "delete");
        FragmentActivity activity = operateCallback.fragment.getActivity();
        DeleteBookDialog deleteDialog = new DeleteBookDialog(activity);
        RecommendBook book = operateCallback.book;
        int position = operateCallback.position;
        // setOnConfirmListener reads the delete dialog's cancel and delete views, which are null
        // until its initViews has run, so they must exist by this point.
        deleteDialog.setOnConfirmListener(new BookRemoveCallback(operateCallback, book, position));
        deleteDialog.show();
        this.dialog.dismiss();
    }
}
