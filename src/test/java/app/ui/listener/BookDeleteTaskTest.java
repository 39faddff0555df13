/*
 * Checks BookDeleteTask on one shelf book. Its chapter rows and its cached chapter folder are
 * removed, another book's chapters are kept, and the book is saved back with the durChapter it
 * carries when handed to the task.
 */
package app.ui.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.RecommendBook;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import app.mvp.presenter.SaveBooksRunnable;
import app.reader.data.BookDao;
import app.reader.data.MainDbManager;
import d.c.a.cache.CachePaths;

@RunWith(RobolectricTestRunner.class)
public class BookDeleteTaskTest {

    static BookChapterBean chapter(String bookId, int index) {
        return new BookChapterBean("/chapter/" + bookId + "/" + index, "C" + index, bookId, index, 0, false, false, null, null);
    }

    @After
    public void closeDatabases() {
        if (MainDbManager.instance != null) MainDbManager.instance.database.close();
        // Nulling the instance makes the next BookDao call open the database again.
        MainDbManager.instance = null;
    }

    @Test
    public void dropsTheBooksChaptersAndCachedFilesAndSavesTheBook() {
        RecommendBook book = new RecommendBook();
        book._id = "b1";
        // Saved with durChapter 12 and changed to 1 before the task runs, so reading 1 back shows
        // that the task stored the book as it was handed in.
        book.durChapter = 12;
        BookDao.saveBook(book);
        new SaveBooksRunnable(Arrays.asList(chapter("b1", 0), chapter("b1", 1), chapter("b2", 0))).run();
        BookDao.saveChapterContent("b1", 0, "C0", "text");
        // Saving content creates the folder bookCachePath plus the id; checking that it exists
        // first gives weight to its absence after the task.
        File cacheDir = new File(CachePaths.bookCachePath + "b1");
        assertTrue(cacheDir.exists());

        book.setDurChapter(1);
        new BookDeleteTask(book).run();
        closeDatabases();

        assertFalse(cacheDir.exists());
        assertTrue(BookDao.queryChapters("b1").isEmpty());
        // b2's single chapter must survive the deletion of b1.
        assertEquals(1, BookDao.queryChapters("b2").size());
        assertEquals(1, BookDao.loadBookcase().get(0).getDurChapter());
    }
}
