/*
 * Opens a book's detail screen. It casts the callback to BookselfFragment.BookOperateCallback and
 * logs "dh_store_touch_tips_click" with type "info". It then starts BookInfoActivity on the
 * fragment's activity, passing the book's _id and bookName, and dismisses. A callback of any other
 * type makes the cast throw before anything is logged.
 */
package d.c.a.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.fragment.BookselfFragment;

import app.glide.options.AppUtils;

public final class OperateBookInfoListener implements View.OnClickListener {
    public final OperateBookDialog dialog;
    public final OperateBookDialog.Callback callback;

    public OperateBookInfoListener(OperateBookDialog dialog, OperateBookDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        BookselfFragment.BookOperateCallback operateCallback = (BookselfFragment.BookOperateCallback) this.callback;
        AppUtils.trackEventWithOneParam("dh_store_touch_tips_click", "type", "info");
        FragmentActivity activity = operateCallback.fragment.getActivity();
        RecommendBook book = operateCallback.book;
        BookInfoActivity.start(activity, book._id, book.bookName);
        this.dialog.dismiss();
    }
}
