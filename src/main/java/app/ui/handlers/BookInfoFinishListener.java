/*
 * Click handler that finishes the book info activity it holds, closing that screen, the same as
 * the cancel listener does.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.BookInfoActivity;

public final class BookInfoFinishListener implements View.OnClickListener {
    public final BookInfoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public BookInfoFinishListener(BookInfoActivity activity) {
        this.activity = activity;
    }
}
