/*
 * Opens the detail screen for book b1 against the test server and walks through it: the details
 * shown once the book has loaded, a tag opening TagBooksActivity, adding the book to the shelf and
 * removing it again, "read now" passing the loaded book to ReadActivity through MemoryCache, and
 * the error report opening ErrorActivity with the book id.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reader.data.BookDao;
import d.c.a.util.AppPrefs;
import d.c.a.util.MemoryCache;

@RunWith(RobolectricTestRunner.class)
public class BookInfoActivityTest extends AppServerTest {

    @Test
    public void detailsTagsShelfReadNowAndReport() throws Exception {
        // A female reader: a tag of this male-channel book still opens the male channel's books.
        AppPrefs.getInstance().editor.putInt("key_user_gender", 2).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class)
                .putExtra("book_id", "b1").putExtra("book_name", "The Dragon of Ember Hill");
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        // recommendBook is set when the server's answer is shown, and every assert below depends
        // on it.
        await(() -> info.recommendBook != null);
        assertEquals("The Dragon of Ember Hill", info.binding.title.getText().toString());
        // Compared through getString, so the check holds whichever language the resources are in.
        assertEquals(info.getString(R.string.book_finished), info.binding.cate2.getText().toString());
        assertEquals("Epic", info.binding.cate3.getText().toString());
        assertEquals("Chapter 3 Wings", info.binding.newestDesc.getText().toString());
        assertFalse(info.binding.newestTime.getText().toString().isEmpty());

        // The book has two tags; the second one is Adventure.
        assertEquals(2, info.tagLayout.getChildCount());
        info.tagLayout.getChildAt(1).performClick();
        Intent tag = nextStarted();
        assertEquals(TagBooksActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("Adventure", tag.getStringExtra("key_tag"));
        assertTrue(tag.getBooleanExtra("key_gender", false));

        // The button toggles: the first click adds the book and relabels the button to remove, and
        // the second click removes it.
        info.binding.addBookself.performClick();
        assertTrue(BookDao.isInBookshelf("b1"));
        assertEquals(info.getString(R.string.remove_bookself), info.binding.addBookself.getText().toString());
        info.binding.addBookself.performClick();
        assertFalse(BookDao.isInBookshelf("b1"));

        info.binding.readNow.performClick();
        Intent read = nextStarted();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // assertSame shows that the intent carries only a key into MemoryCache.cache, and that the
        // entry under it is the very book object this screen loaded.
        assertSame(info.recommendBook, MemoryCache.cache.get(read.getStringExtra("bookKey")));

        info.binding.ivErrorReprot.performClick();
        Intent report = nextStarted();
        assertEquals(ErrorActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("b1", report.getStringExtra("key_bookid"));
    }
}
