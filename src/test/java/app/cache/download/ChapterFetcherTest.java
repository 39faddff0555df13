package app.cache.download;

import static org.junit.Assert.assertEquals;

import com.garsatra.books.bean.BookContentBean;
import com.garsatra.books.bean.CacheChapterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mvp.presenter.ServerTest;
import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class ChapterFetcherTest extends ServerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void chapterLinkReturnsItsText() throws Exception {
        CacheChapterBean chapter = new CacheChapterBean();
        chapter.setDurChapterUrl("/chapter/b5/1");
        BookContentBean content = ((Observable<BookContentBean>) new ChapterFetcher(chapter).apply("")).blockingFirst();
        assertEquals("The notes came every week, always in blue ink. They talked about roses, rain and a dog called"
                + " Pepper. Nell began to wait for Thursdays.", content.getDurChapterContent());
    }
}
