/*
 * Logs an analytics event with the book id, name and click kind "tag". It then starts
 * TagBooksActivity with the tapped tag text and the book's isMaleBook value.
 */
package app.ui.handlers;

import android.content.Intent;

import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.activity.TagBooksActivity;
import com.garsatra.books.view.androidtagview.TagContainerLayout;

import app.glide.options.AppUtils;

/**
 * A tag on the book info page opens the books of that tag, for the book's gender.
 */
public final class BookTagClickListener implements TagContainerLayout.OnTagClickListener {
    public final BookInfoActivity activity;

    public BookTagClickListener(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(int position, String text) {
        AppUtils.trackEventWithThreeParams("book_info_click", "book_id", activity.bookId, "book_name", activity.bookName,
                "click_fun", "tag");
        Intent intent = new Intent(activity, TagBooksActivity.class);
        // The extra keys key_tag and key_gender are the contract with TagBooksActivity, and
        // renaming them breaks the hand-over.
        intent.putExtra("key_tag", text);
        intent.putExtra("key_gender", activity.isMaleBook);
        activity.startActivity(intent);
    }
}
