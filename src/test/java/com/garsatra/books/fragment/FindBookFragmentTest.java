/*
 * Tests the find-book page, the second page of the main pager, which holds one recommendation
 * fragment per gender with hot and classic lists and shortcut buttons. The first test starts
 * against an unreachable address to reach the error state, then retries against the test server,
 * refreshes and opens books. The second follows the category, ranking and search shortcuts and
 * then rebuilds the view.
 */
package com.garsatra.books.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garsatra.books.AppServerTest;
import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.activity.RankingActivity;
import com.garsatra.books.activity.SearchActivity;
import com.garsatra.books.holder.ClassicHolder;
import com.garsatra.books.holder.HotHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.listener.GenderRefreshListener;
import d.c.a.storage.FileUtils;

import static com.garsatra.books.Rows.row;

@RunWith(RobolectricTestRunner.class)
public class FindBookFragmentTest extends AppServerTest {

    @Test
    public void ownGenderFirstWithHotAndClassicBooksRetryRefreshAndABookOpensItsInfo() throws Exception {
        // User gender 2 makes the own-gender fragment gender 2 and the other one gender 1.
        FileUtils.setUserGender(2);
        // Nothing is expected to answer on this loopback address, so the first load fails.
        System.setProperty("reader.server", "http://127.0.0.1:9/");
        MainActivity main = main();
        FindBookFragment find = (FindBookFragment) main.pagerAdapter.fragments.get(1);
        GenderRecommendFragment own = find.ownGenderFragment;
        assertEquals(2, own.gender);
        assertEquals(1, find.otherGenderFragment.gender);
        // The wait also needs the refresh layout to exist and have stopped refreshing, so the
        // retry below starts from a settled error state.
        await(() -> own.binding.loading.getVisibility() == View.VISIBLE && own.hotAdapter.getItemCount() == 0
                && own.refreshLayout != null && !own.refreshLayout.isRefreshing());

        System.setProperty("reader.server", server.baseUrl());
        own.binding.loading.performClick();
        await(() -> own.hotAdapter.getItemCount() == 4 && own.classicAdapter.getItemCount() == 2);
        assertEquals(View.GONE, own.binding.loading.getVisibility());
        assertEquals("The Garden Letters", own.hotAdapter.items.get(0).bookName);
        assertEquals("Silk and Ink", own.classicAdapter.items.get(1).bookName);

        // Clearing the hot list first shows that the refresh listener refills it from the server.
        own.hotAdapter.items = null;
        new GenderRefreshListener(own).onRefresh();
        await(() -> own.hotAdapter.getItemCount() == 4);

        ((HotHolder) row(own.binding.hotRecycler, 1)).layout.performClick();
        assertEquals("b6", nextStarted().getStringExtra("book_id"));
        ((ClassicHolder) row(own.binding.classicRecycler, 0)).bookCardView.performClick();
        assertEquals(BookInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shortcutsLeadToThatGendersCategoryPageRankingAndSearch() throws Exception {
        MainActivity main = main();
        FindBookFragment find = (FindBookFragment) main.pagerAdapter.fragments.get(1);
        CategoryFragment category = (CategoryFragment) main.pagerAdapter.fragments.get(2);
        // The other gender's category shortcut turns the main pager to page 2 and the category
        // pager to its second tab, and the own gender's shortcut turns it back to tab 0.
        find.otherGenderFragment.binding.catogory.performClick();
        idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(1, category.viewPager.getCurrentItem());
        find.ownGenderFragment.binding.catogory.performClick();
        idle();
        assertEquals(0, category.viewPager.getCurrentItem());

        find.ownGenderFragment.binding.ranking.performClick();
        assertEquals(RankingActivity.class.getName(), nextStarted().getComponent().getClassName());
        find.ownGenderFragment.binding.search.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A rebuilt view keeps the two gender titles.
        main.getSupportFragmentManager().beginTransaction().detach(find).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(find).commitNow();
        assertEquals(2, find.maleFirstTitles.size());
    }
}
