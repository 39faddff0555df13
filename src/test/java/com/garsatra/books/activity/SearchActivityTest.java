/*
 * Drives SearchActivity through suggestions, hot-word chips, result rows, the keyboard search
 * action, the search history and the two-step back button. The first test chains one flow in which
 * every step awaits adapter counts or visibility before it reads views. The second test sets
 * hotWords and keyOffset directly. It checks that changing words shows eight at a time with
 * wrap-around, and that saved keywords are kept newest first and capped at twenty.
 */
package com.garsatra.books.activity;

import static com.garsatra.books.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.garsatra.books.AppServerTest;
import com.garsatra.books.holder.SearchHistoryHolder;
import com.garsatra.books.holder.SearchKeysHolder;
import com.garsatra.books.holder.SearchSuggestHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.glide.options.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppServerTest {

    @Test
    public void suggestionsHotWordsHistoryAndTheKeyboardSearchAndBackClearsFirst() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The hot-word list must have loaded six items before anything else is checked.
        await(() -> search.keysAdapter.getItemCount() == 6);

        search.searchEdit.setText("sta");
        await(() -> search.suggestAdapter.getItemCount() == 1);
        ((SearchSuggestHolder) row(search.suggestRecycler, 0)).layout.performClick();
        await(() -> search.resultRecycler.getVisibility() == View.VISIBLE && search.resultAdapter.getItemCount() == 1);
        assertEquals(View.GONE, search.suggestRecycler.getVisibility());
        assertEquals("Starship Lantern", search.searchEdit.getText().toString());
        row(search.resultRecycler, 0).itemView.performClick();
        assertEquals("b3", nextStarted().getStringExtra("book_id"));

        ((SearchKeysHolder) row(search.binding.recyclerSearchWords, 2)).layout.performClick();
        await(() -> search.resultAdapter.getItemCount() == 2);
        assertEquals("[Lantern, Starship Lantern]", search.historyAdapter.items.toString());

        search.searchEdit.setText("zebra");
        await(() -> search.suggestAdapter.getItemCount() == 0);
        // A term with no suggestions is searched from the keyboard's search action and shows the
        // empty view.
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.emptyView.getVisibility() == View.VISIBLE);

        ((SearchHistoryHolder) row(search.historyRecycler, 1)).layout.performClick();
        await(() -> search.resultAdapter.getItemCount() == 2);
        assertEquals(View.GONE, search.emptyView.getVisibility());
        assertEquals("[Lantern, zebra, Starship Lantern]", search.historyAdapter.items.toString());

        // The first back clears the box and hides the results without finishing; only the second
        // back finishes.
        search.onBackPressed();
        assertEquals("", search.searchEdit.getText().toString());
        assertEquals(View.GONE, search.resultRecycler.getVisibility());
        assertFalse(search.isFinishing());
        search.onBackPressed();
        assertTrue(search.isFinishing());
    }

    @Test
    public void hotWordsComeEightAtATimeAndHistoryKeepsTheTwentyNewestUntilCleared() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        await(() -> search.keysAdapter.getItemCount() == 6);
        search.hotWords = Arrays.asList("w0", "w1", "w2", "w3", "w4", "w5", "w6", "w7", "w8", "w9");
        search.keyOffset = 0;
        // Each click shows the next eight words from keyOffset and wraps round: ten words give w0
        // to w7, then w8, w9, w0 to w5.
        search.binding.tvChangeWords.performClick();
        assertEquals("[w0, w1, w2, w3, w4, w5, w6, w7]", search.keysAdapter.items.toString());
        search.binding.tvChangeWords.performClick();
        assertEquals("[w8, w9, w0, w1, w2, w3, w4, w5]", search.keysAdapter.items.toString());

        // Twenty-one saves, k0 to k20, keep twenty newest first, so k0 is the one dropped.
        for (int i = 0; i <= 20; i++) search.saveSearchKeyword("k" + i);
        assertEquals(20, search.historyAdapter.items.size());
        assertEquals("k20", search.historyAdapter.items.get(0));
        assertEquals("k1", search.historyAdapter.items.get(19));
        search.binding.historyClear.performClick();
        assertEquals(new ArrayList<String>(), search.historyAdapter.items);
        // Clearing removes the stored history too, not just the adapter's items.
        assertNull(AppUtils.getSearchHistory());
    }
}
