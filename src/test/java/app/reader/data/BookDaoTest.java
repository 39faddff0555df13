/*
 * Exercises BookDao and both database managers on Robolectric's SQLite: chapter lists saved by
 * SaveBooksRunnable, read history saved by SaveHistoryTask, the recent-reading order, cached
 * chapter text, the history cap and the main database's upgrade. After each test both databases
 * are closed and their static instances cleared, so the next BookDao call opens them again from
 * disk.
 */
package app.reader.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.RecommendBook;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.mvp.presenter.SaveBooksRunnable;

@RunWith(RobolectricTestRunner.class)
public class BookDaoTest {

    /**
     * Builds a minimal book with only its id, name and reading time set.
     */
    static RecommendBook book(String id, String name, String readAt) {
        RecommendBook book = new RecommendBook();
        book._id = id;
        book.bookName = name;
        book.recentReadingTime = readAt;
        return book;
    }

    /**
     * The link is built from the book id and the index, so a chapter can be told apart by its link
     * alone.
     */
    static BookChapterBean chapter(String bookId, int index, String title) {
        return new BookChapterBean("/chapter/" + bookId + "/" + index, title, bookId, index, 0, false, false, null, null);
    }

    @After
    public void closeDatabases() {
        if (MainDbManager.instance != null) MainDbManager.instance.database.close();
        if (HistoryDbManager.instance != null) HistoryDbManager.instance.database.close();
        MainDbManager.instance = null;
        HistoryDbManager.instance = null;
    }

    @Test
    public void chapterListIsSavedAndReloadedInOrder() {
        new SaveBooksRunnable(Arrays.asList(chapter("b1", 1, "Two"), chapter("b1", 0, "One"), chapter("b2", 0, "Else"))).run();
        // Closing here makes the query below reopen the database, so it reads what was written and
        // not a live session.
        closeDatabases();

        List<BookChapterBean> chapters = BookDao.queryChapters("b1");
        // b2's chapter is left out, and b1's come back ordered by index even though they were
        // saved in reverse: index 0 "One" comes first and /chapter/b1/1 second.
        assertEquals(2, chapters.size());
        assertEquals("One", chapters.get(0).getTitle());
        assertEquals("/chapter/b1/1", chapters.get(1).getLink());
    }

    @Test
    public void readRecordIsSavedAndListedNewestFirst() {
        new SaveHistoryTask(book("b1", "Rain", "2024-01-01 10:00:00")).run();
        new SaveHistoryTask(book("b2", "Snow", "2024-01-02 10:00:00")).run();
        closeDatabases();

        List<RecommendBook> history = BookDao.listRecentRecommendBooks();
        assertEquals(2, history.size());
        // Snow has the later reading time, so it comes first; saving history alone does not put b1
        // on the shelf.
        assertEquals("Snow", history.get(0).bookName);
        assertFalse(BookDao.isInBookshelf("b1"));
    }

    @Test
    public void recentOrderPutsBooksWithNoReadingTimeLast() {
        List<RecommendBook> books = Arrays.asList(book("b1", "Rain", null), book("b2", "Snow", "2024-01-01 10:00:00"));
        // A null reading time sorts after any set one, so Snow comes before Rain.
        Collections.sort(books, new BookDao.RecentReadingComparator());
        assertEquals("Snow", books.get(0).bookName);
    }

    @Test
    public void chapterSavedUnderADottedBookIdIsFoundCached() {
        // An id holding a dot and a slash must still lead the save and the cache lookup to the
        // same place.
        BookDao.saveChapterContent("site.com/b1", 0, "One", "text");
        assertTrue(BookDao.isChapterCached(chapter("site.com/b1", 0, "One")));
    }

    @Test
    public void readHistoryKeepsTheThirtyNewest() {
        // i runs from 10 to 40, which saves 31 records whose times rise with i. The cap of 30
        // drops b10, the oldest, leaving b40 first and b11 at index 29.
        for (int i = 10; i <= 40; i++) {
            new SaveHistoryTask(book("b" + i, "Book " + i, "2024-01-01 10:00:" + i)).run();
        }
        List<RecommendBook> history = BookDao.listRecentRecommendBooks();
        assertEquals(30, history.size());
        assertEquals("b11", history.get(29)._id);
    }

    @Test
    public void upgradeKeepsTheShelfAndBookmarks() {
        BookDao.saveBook(book("b1", "Rain", ""));
        BookMark mark = new BookMark();
        mark.setBookName("Rain");
        MainDbManager.getDaoSession().bookMarkDao.insert(mark);

        // onUpgrade from 0 to 1 runs directly on the open database; the shelf row and the bookmark
        // saved just before must both survive it.
        new MainDbManager.MainDbHelper(DDApplication.context, "garsatra_db", null)
                .onUpgrade(MainDbManager.instance.database, 0, 1);
        closeDatabases();

        assertEquals("Rain", BookDao.loadBookcase().get(0).bookName);
        assertEquals(1, BookDao.getBookMarks("Rain").size());
    }
}
