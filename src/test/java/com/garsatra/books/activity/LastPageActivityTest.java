/*
 * Tests the end-of-book screen. Given a title extra, it shows that title and fills a
 * recommendation list from the server. A tap on a row starts BookInfoActivity with that book's id,
 * and the shelf link returns to MainActivity with the task cleared.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garsatra.books.AppServerTest;
import com.garsatra.books.holder.HotHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LastPageActivityTest extends AppServerTest {

    @Test
    public void lastPageShowsRecommendationsOpensABookAndGoesBackToTheShelf() throws Exception {
        Intent intent = new Intent().putExtra("title", "Starship Lantern");
        LastPageActivity last = Robolectric.buildActivity(LastPageActivity.class, intent).setup().get();
        await(() -> last.hotAdapter.getItemCount() > 0);
        assertEquals("Starship Lantern", last.binding.title.getText().toString());

        // Binds row 0 by hand so the tapped book is known.
        HotHolder row = last.hotAdapter.createHolder(last.historyRecycler);
        last.hotAdapter.bindHolder(row, 0);
        row.layout.performClick();
        Intent info = nextStarted();
        assertEquals(BookInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(last.hotAdapter.items.get(0)._id, info.getStringExtra("book_id"));

        last.binding.shelfText.performClick();
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking checks that both flags are set while ignoring any other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                home.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
