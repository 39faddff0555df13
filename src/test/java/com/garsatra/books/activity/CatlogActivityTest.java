/*
 * Robolectric tests for the catalog screen and its two fragments, the chapter list and the
 * bookmark list. open() runs a ReadPresenter against the test server until the book's chapters are
 * loaded, puts the book and chapters into MemoryCache under the keys the intent names, then builds
 * the activity and lays it out at a fixed size. The presenter's view is a recording proxy that
 * writes each call into the calls map. The tests check the jump the screen asks of the reader by
 * reading the "updateProgress" arguments, which are chapter and page. Bookmark tests insert rows
 * before open() and then wait for the fragment's adapter to reach the expected count.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsatra.books.AppServerTest;
import com.garsatra.books.bean.BookContentBean;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.dao.BookMarkDao;
import com.garsatra.books.fragment.BookmarkFragment;
import com.garsatra.books.fragment.CatlogFragment;
import com.garsatra.books.holder.BookMarkHolder;
import com.garsatra.books.holder.CatlogHolder;
import com.hwangjr.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.mvp.presenter.ReadPresenter;
import app.mvp.view.ReadPageView;
import app.reader.data.MainDbManager;
import d.c.a.dialog.BookmarkDialog;
import d.c.a.util.MemoryCache;

@RunWith(RobolectricTestRunner.class)
public class CatlogActivityTest extends AppServerTest {
    /**
     * Shared by the presenter's view proxy and the assertions. JUnit makes a new test instance per
     * method, so each test starts with its own map.
     */
    Map<String, Object[]> calls = calls();
    /**
     * Kept in a field so tests can compare catalog rows with read.chapters.
     */
    ReadPresenter read;

    /** Loads the book's chapters from the server as the reader does and opens its catalog. */
    CatlogActivity open() throws Exception {
        read = new ReadPresenter();
        read.attachView(view(ReadPageView.class, calls));
        read.book = new RecommendBook();
        read.book._id = "b3";
        read.book.bookName = "Starship Lantern";
        read.loadChapterList();
        // The chapter list arrives asynchronously, and onNextPage reaching the view is the cue
        // that read.chapters is filled before it is cached.
        await(() -> calls.containsKey("onNextPage"));
        MemoryCache.cache.put("bookK", read.book);
        MemoryCache.cache.put("listK", read.chapters);
        // The activity gets only the cache keys, not the objects themselves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatlogActivity.class)
                .putExtra("bookKey", "bookK").putExtra("chapterListKey", "listK");
        CatlogActivity activity = Robolectric.buildActivity(CatlogActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Gives the window a definite 1080 by 1920 size and lays it out, so the lists have real
        // bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
        return activity;
    }

    /**
     * Returns the first attached fragment of the given type, or fails the test with an
     * AssertionError that names the type.
     */
    static <F extends Fragment> F fragment(CatlogActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void catalogListsTheChaptersAndATapJumpsTheReader() throws Exception {
        CatlogActivity activity = open();
        CatlogFragment catalog = fragment(activity, CatlogFragment.class);
        // The server's chapter list for b3 has three entries.
        assertEquals(3, catalog.adapter.getItemCount());
        // Creates and binds a holder directly, so the test knows exactly which row it taps, index
        // 2 here.
        CatlogHolder row = catalog.adapter.createHolder(catalog.catlogRecycler);
        catalog.adapter.bindChapter(row, 2);
        assertEquals(read.chapters.get(2).getDurChapterName(), row.nameText.getText().toString());
        row.layout.performClick();
        idle();
        // Tapping the third row reports chapter 2, page 0 to the reader and closes the catalog.
        assertArrayEquals(new Object[]{2, 0}, calls.get("updateProgress"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChapterChangeWithoutAChapterListIsIgnored() {
        RecommendBook book = new RecommendBook();
        book._id = "b3";
        MemoryCache.cache.put("bookK", book);
        // Only the book key is passed and there is no chapter list key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatlogActivity.class).putExtra("bookKey", "bookK");
        CatlogActivity activity = Robolectric.buildActivity(CatlogActivity.class, intent).setup().get();
        // A chapter_change event for the same book id must leave the fragment without an adapter.
        RxBus.get().post("chapter_change", new BookContentBean(null, 1, 0L, "b3"));
        idle();
        assertNull(fragment(activity, CatlogFragment.class).adapter);
    }

    @Test
    public void bookmarksListAndJumpToTheirChapterAndPage() throws Exception {
        BookMarkDao dao = MainDbManager.getDaoSession().bookMarkDao;
        // Only the first mark matches the opened book's name, so the list waits for one row. Its
        // chapter 2 and page 1 are what both jumps below must report.
        dao.insert(new BookMark(null, null, "Starship Lantern", "Chapter 3", 2, 1, "page text", ""));
        dao.insert(new BookMark(null, null, "Other Book", "Chapter 1", 0, 0, "other", ""));
        CatlogActivity activity = open();
        BookmarkFragment marks = fragment(activity, BookmarkFragment.class);
        await(() -> marks.adapter.getItemCount() == 1);
        BookMarkHolder row = marks.adapter.createHolder(marks.mRecyclerView);
        marks.adapter.bindBookmark(row, 0);
        // The stored "page text" is shown with its space removed.
        assertEquals("pagetext", row.tvContent.getText().toString());

        // A long press opens the bookmark dialog, and tapping its chapter name jumps without any
        // check that the screen closes.
        row.cardView.performLongClick();
        BookmarkDialog dialog = dialog();
        dialog.chapterNameView.performClick();
        idle();
        assertArrayEquals(new Object[]{2, 1}, calls.get("updateProgress"));
        // Removed so the next assertion can only see the call made by the plain tap.
        calls.remove("updateProgress");

        // A plain tap makes the same jump and also finishes the activity.
        row.cardView.performClick();
        idle();
        assertArrayEquals(new Object[]{2, 1}, calls.get("updateProgress"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookmarksAreEditedDeletedAndCleared() throws Exception {
        BookMarkDao dao = MainDbManager.getDaoSession().bookMarkDao;
        dao.insert(new BookMark(null, null, "Starship Lantern", "Chapter 1", 0, 2, "first", ""));
        dao.insert(new BookMark(null, null, "Starship Lantern", "Chapter 2", 1, 0, "second", ""));
        dao.insert(new BookMark(null, null, "Starship Lantern", "Chapter 3", 2, 0, "third", ""));
        BookmarkFragment marks = fragment(open(), BookmarkFragment.class);
        await(() -> marks.adapter.getItemCount() == 3);
        BookMarkHolder row = marks.adapter.createHolder(marks.mRecyclerView);

        marks.adapter.bindBookmark(row, 0);
        row.cardView.performLongClick();
        BookmarkDialog edit = dialog();
        edit.contentEdit.setText("my note");
        edit.saveView.performClick();
        // The text is read back through the DAO, so this checks it was saved to the database and
        // not only in memory.
        assertEquals("my note", dao.load(marks.bookmarks.get(0).getId()).getContent());

        marks.adapter.bindBookmark(row, 1);
        row.cardView.performLongClick();
        BookmarkDialog delete = dialog();
        delete.deleteView.performClick();
        // Deleting the second mark drops both the list and the table from 3 to 2.
        assertEquals(2, marks.adapter.getItemCount());
        assertEquals(2, dao.loadAll().size());

        // Clear-all empties both the list and the table, and shows the empty view.
        marks.binding.clearAll.performClick();
        assertEquals(0, marks.adapter.getItemCount());
        assertEquals(0, dao.loadAll().size());
        assertEquals(View.VISIBLE, marks.binding.emptyView.getVisibility());
    }
}
