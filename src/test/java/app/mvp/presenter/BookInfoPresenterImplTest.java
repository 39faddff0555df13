package app.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsatra.books.bean.BookInfo;
import com.garsatra.books.bean.RecommendBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.mvp.view.BookInfoView;
import app.mvp.view.ReadPageView;

@RunWith(RobolectricTestRunner.class)
public class BookInfoPresenterImplTest extends ServerTest {

    @Test
    public void bookInfoAndChapterListComeBack() throws Exception {
        Map<String, Object[]> calls = calls();
        BookInfoPresenterImpl info = new BookInfoPresenterImpl();
        info.attachView(view(BookInfoView.class, calls));
        info.showShareUrl("b3");
        await(() -> calls.containsKey("showBookInfo"));
        BookInfo book = (BookInfo) calls.get("showBookInfo")[0];
        assertTrue(book.ok);
        assertEquals("Starship Lantern", book.bookName);
        assertEquals(3, book.chaptersCount);

        ReadPresenter read = new ReadPresenter();
        read.attachView(view(ReadPageView.class, calls));
        read.book = new RecommendBook();
        read.book._id = "b3";
        read.book.bookName = book.bookName;
        read.showNextChapter();
        await(() -> calls.containsKey("onNextPage"));
        assertEquals(3, read.chapters.size());
        assertEquals("Chapter 2 The Stowaway", read.chapters.get(1).title);
        assertEquals("b3", read.chapters.get(1).getId());
    }
}
