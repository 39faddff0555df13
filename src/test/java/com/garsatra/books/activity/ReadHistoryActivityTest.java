/*
 * Drives the reading-history screen under Robolectric with two tests. One test stores a single
 * history entry through BookDao and checks the row's text. It then checks that tapping the row
 * starts the reader with a cache key for the very same book object, and that confirming delete-all
 * empties both the stored history and the list. The other test checks what a screen with no
 * history shows. Each step awaits the stored history or the adapter count before it inspects
 * views.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garsatra.books.AppServerTest;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.holder.HistoryHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reader.data.BookDao;
import d.c.a.dialog.DeleteBookDialog;
import d.c.a.util.MemoryCache;

@RunWith(RobolectricTestRunner.class)
public class ReadHistoryActivityTest extends AppServerTest {

    @Test
    public void historyListsReadBooksOpensThemAndClears() throws Exception {
        RecommendBook book = new RecommendBook();
        book._id = "b5";
        book.bookName = "The Garden Letters";
        book.authorName = "May Fenn";
        book.durChapterName = "Chapter 2";
        // The read time is two hours and one minute ago, so the row's relative-time text is
        // expected to begin with the digit 2.
        book.recentReadMills = System.currentTimeMillis() - 2 * 3600000L - 60000L;
        BookDao.addToHistory(book);
        // The screen loads from BookDao, so the entry must be stored before the activity is built.
        await(() -> BookDao.listRecentRecommendBooks().size() == 1);

        ReadHistoryActivity history = Robolectric.buildActivity(ReadHistoryActivity.class).setup().get();
        await(() -> history.historyAdapter.getItemCount() == 1);
        // The list is measured and laid out at 1080 by 1920 by hand;
        // findViewHolderForAdapterPosition returns null for a RecyclerView that has not been laid
        // out.
        history.recyclerView.measure(0, 0);
        history.recyclerView.layout(0, 0, 1080, 1920);
        HistoryHolder row = (HistoryHolder) history.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("The Garden Letters", row.tvName.getText().toString());
        assertEquals("May Fenn", row.tvAuthor.getText().toString());
        assertEquals("Chapter 2", row.tvChapter.getText().toString());
        assertTrue(row.tvTime.getText().toString().startsWith("2"));

        row.itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        // assertSame checks identity: the key stored in MemoryCache must lead to the instance held
        // in the activity's list.
        assertSame(history.recommendBooks.get(0), MemoryCache.cache.get(intent.getStringExtra("bookKey")));

        // Delete-all only acts once the dialog's delete button is pressed; storage, adapter and
        // empty view are checked afterwards.
        history.binding.deleteAll.performClick();
        ((DeleteBookDialog) dialog()).delete.performClick();
        assertEquals(0, BookDao.listRecentRecommendBooks().size());
        assertEquals(0, history.historyAdapter.getItemCount());
        assertEquals(View.VISIBLE, history.binding.emptyView.getVisibility());
    }

    @Test
    public void emptyHistoryShowsTheEmptyState() throws Exception {
        ReadHistoryActivity history = Robolectric.buildActivity(ReadHistoryActivity.class).setup().get();
        await(() -> history.binding.emptyView.getVisibility() == View.VISIBLE);
        // With nothing to delete, the delete-all button is hidden as well.
        assertEquals(View.GONE, history.binding.deleteAll.getVisibility());
    }
}
