package app.reader.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import java.util.List;

import app.mvp.presenter.SaveBooksRunnable;

@RunWith(RobolectricTestRunner.class)
public class BookDaoTest {

    static RecommendBook book(String id, String name, String readAt) {
        RecommendBook book = new RecommendBook();
        book._id = id;
        book.bookName = name;
        book.recentReadingTime = readAt;
        return book;
    }

    static BookChapterBean chapter(String bookId, int index, String title) {
        return new BookChapterBean("/chapter/" + bookId + "/" + index, title, bookId, index, 0, false, false, null, null);
    }

    @After
    public void closeDatabases() {
        if (BookmarkManager.instance != null) BookmarkManager.instance.database.close();
        if (HistoryDbManager.instance != null) HistoryDbManager.instance.database.close();
        BookmarkManager.instance = null;
        HistoryDbManager.instance = null;
    }

    @Test
    public void shelfBookIsSavedAndReadBack() {
        RecommendBook book = book("b1", "Rain", "");
        book.score = 8.5;
        book.durChapterPage = null;
        book.hasUpdate = true;
        BookDao.saveBook(book);
        closeDatabases();

        List<RecommendBook> shelf = BookDao.loadBookcase();
        assertEquals(1, shelf.size());
        assertEquals("Rain", shelf.get(0).bookName);
        assertEquals(8.5, shelf.get(0).score, 0);
        assertNull(shelf.get(0).durChapterPage);
        assertTrue(shelf.get(0).hasUpdate);
        assertTrue(BookDao.isInBookshelf("b1"));
        assertFalse(BookDao.isInBookshelf("b2"));
    }

    @Test
    public void chapterListIsSavedAndReloadedInOrder() {
        new SaveBooksRunnable(Arrays.asList(chapter("b1", 1, "Two"), chapter("b1", 0, "One"), chapter("b2", 0, "Else"))).run();
        closeDatabases();

        List<BookChapterBean> chapters = BookDao.queryChapters("b1");
        assertEquals(2, chapters.size());
        assertEquals("One", chapters.get(0).getTitle());
        assertEquals("/chapter/b1/1", chapters.get(1).getLink());
    }

    @Test
    public void bookmarkIsAddedListedAndDeleted() {
        BookMark mark = new BookMark();
        mark.setBookName("Rain");
        mark.setChapterIndex(3);
        mark.setPageIndex(2);
        mark.setChapterName("Three");
        mark.setBookContent("page text");
        BookmarkManager.getDaoSession().bookMarkDao.insert(mark);
        closeDatabases();

        List<BookMark> marks = BookDao.getBookMarks("Rain");
        assertEquals(1, marks.size());
        assertEquals(Integer.valueOf(2), marks.get(0).getPageIndex());
        assertEquals("page text", marks.get(0).getBookContent());
        BookmarkManager.getDaoSession().bookMarkDao.delete(marks.get(0));
        assertTrue(BookDao.getBookMarks("Rain").isEmpty());
    }

    @Test
    public void readRecordIsSavedAndListedNewestFirst() {
        new BookDownloadTask(book("b1", "Rain", "2024-01-01 10:00:00")).run();
        new BookDownloadTask(book("b2", "Snow", "2024-01-02 10:00:00")).run();
        closeDatabases();

        List<RecommendBook> history = BookDao.listRecentRecommendBooks();
        assertEquals(2, history.size());
        assertEquals("Snow", history.get(0).bookName);
        assertFalse(BookDao.isInBookshelf("b1"));
    }

    @Test
    public void readHistoryKeepsTheThirtyNewest() {
        for (int i = 10; i <= 40; i++) {
            new BookDownloadTask(book("b" + i, "Book " + i, "2024-01-01 10:00:" + i)).run();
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
        BookmarkManager.getDaoSession().bookMarkDao.insert(mark);

        new BookmarkManager.MainDbHelper(DDApplication.context, "garsatra_db", null)
                .onUpgrade(BookmarkManager.instance.database, 0, 1);
        closeDatabases();

        assertEquals("Rain", BookDao.loadBookcase().get(0).bookName);
        assertEquals(1, BookDao.getBookMarks("Rain").size());
    }
}
