package app.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsatra.books.bean.CateBookList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.mvp.view.CateBookListRefreshView;

@RunWith(RobolectricTestRunner.class)
public class CateBookPresenterTest extends ServerTest {

    @Test
    public void categoryBooksComePaged() throws Exception {
        Map<String, Object[]> calls = calls();
        CateBookPresenter presenter = new CateBookPresenter();
        presenter.attachView(view(CateBookListRefreshView.class, calls));
        // male (0), most followed first, one book a page
        presenter.showProgress(0, "hot", "Fantasy", "", 0, 1, true);
        await(() -> !presenter.isReady());
        CateBookList first = (CateBookList) calls.remove("showCateBooks")[0];
        assertEquals("b1", first.books.get(0)._id);
        assertEquals(2, first.total);
        presenter.showProgress(0, "hot", "Fantasy", "", 1, 1, true);
        await(() -> !presenter.isReady());
        assertEquals("b2", ((CateBookList) calls.remove("showCateBooks")[0]).books.get(0)._id);
        presenter.showProgress(0, "hot", "Fantasy", "", 2, 1, true);
        await(() -> !presenter.isReady());
        assertTrue(((CateBookList) calls.get("showMoreCateBooks")[0]).books.isEmpty());
    }
}
