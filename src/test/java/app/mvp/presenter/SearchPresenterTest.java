package app.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsatra.books.bean.SearchResult;
import com.garsatra.books.bean.SearchResultList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mvp.view.SearchView;

@RunWith(RobolectricTestRunner.class)
public class SearchPresenterTest extends ServerTest {

    private SearchResultList search(String key) throws Exception {
        Map<String, Object[]> calls = calls();
        SearchPresenter presenter = new SearchPresenter();
        presenter.attachView(view(SearchView.class, calls));
        presenter.showMessage(key);
        await(() -> calls.containsKey("showSearchResult"));
        assertEquals(key, calls.get("showSearchResult")[1]);
        return (SearchResultList) calls.get("showSearchResult")[0];
    }

    @Test
    public void searchFindsTitlesAndAuthorsAndNothingElse() throws Exception {
        List<String> names = new ArrayList<>();
        for (SearchResult book : search("lantern").books) names.add(book.bookName);
        assertEquals("[Starship Lantern, The Lantern Street Detective]", names.toString());
        assertEquals(2, search("Ruth Ellery").books.size());
        assertTrue(search("zebra").books.isEmpty());
    }
}
