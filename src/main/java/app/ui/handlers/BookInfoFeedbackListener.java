/*
 * Click handler on the book info screen that logs a feedback click tagged with the book's id and
 * name, then opens the error report screen for that same book.
 */
package app.ui.handlers;

import android.view.View;

import app.glide.options.AppUtils;
import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.activity.ErrorActivity;

public final class BookInfoFeedbackListener implements View.OnClickListener {
    public final BookInfoActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.trackEventWithThreeParams("book_info_click", "book_id", activity.bookId, "book_name", activity.bookName,
                "click_fun", "feedback");
        ErrorActivity.start(activity, activity.bookId, "0", "");
    }

    public BookInfoFeedbackListener(BookInfoActivity activity) {
        this.activity = activity;
    }
}
