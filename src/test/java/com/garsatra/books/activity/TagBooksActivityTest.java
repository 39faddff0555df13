/*
 * Drives the tag book list screen against the test book server. It opens the screen for one tag
 * and checks the first load and the title. It then shrinks the page size to force paging and
 * scrolls to load more until the end toast shows. Last, it taps a row and rebinds it without tags.
 */
package com.garsatra.books.activity;

import static com.garsatra.books.Rows.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.holder.TagBookHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.handlers.LoadMoreScrollListener;

@RunWith(RobolectricTestRunner.class)
public class TagBooksActivityTest extends AppServerTest {

    @Test
    public void booksOfATagPageByLoadMoreAndOpenTheirInfo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagBooksActivity.class)
                .putExtra("key_tag", "Adventure").putExtra("key_gender", true);
        TagBooksActivity tag = Robolectric.buildActivity(TagBooksActivity.class, intent).setup().get();
        await(() -> tag.adapter.getItemCount() == 2);
        assertEquals("Adventure", tag.binding.titleText.getText().toString());

        // With one book per page, the retry reload shows only the first book, so the next scroll
        // has a second page to fetch.
        tag.pageSize = 1;
        tag.onClickRetry();
        await(() -> tag.adapter.getItemCount() == 1);
        LoadMoreScrollListener scroll = new LoadMoreScrollListener(tag);
        row(tag.binding.recyclerView, 0);
        scroll.onScrolled(tag.binding.recyclerView, 0, 10);
        await(() -> tag.adapter.getItemCount() == 2);
        // The second page filled the list, so one more scroll asks for a page that comes back
        // empty and raises the no-more-data toast.
        scroll.onScrolled(tag.binding.recyclerView, 0, 10);
        await(() -> tag.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));

        TagBookHolder second = (TagBookHolder) row(tag.binding.recyclerView, 1);
        second.layout.performClick();
        assertEquals("b2", nextStarted().getStringExtra("book_id"));
        // A row that showed a book with tags shows none for a book without them.
        tag.adapter.books.get(1).tags = null;
        tag.adapter.onBindViewHolder(second, 1);
        assertEquals(0, second.tagContainerLayout.getChildCount());
    }
}
