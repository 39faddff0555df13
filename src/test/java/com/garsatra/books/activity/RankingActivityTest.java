/*
 * Tests the ranking screen with server data: two gender pages, each a fragment listing four books.
 * The order button switches the period to monthly and reorders the list, and a vertical tab picks
 * another ranking. A tapped book starts an intent carrying its book_id. Each change reloads
 * asynchronously, so every step waits for the list it expects.
 */
package com.garsatra.books.activity;

import static com.garsatra.books.Rows.row;
import static org.junit.Assert.assertEquals;

import com.garsatra.books.AppServerTest;
import com.garsatra.books.holder.RankBookHolder;
import com.garsatra.books.holder.RankingHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest extends AppServerTest {

    @Test
    public void rankingsTabsPeriodsAndABookOpensItsInfo() throws Exception {
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        // ownGenderFragment may still be null right after setup, so the check tests for null
        // before reading its count.
        await(() -> ranking.ownGenderFragment != null && ranking.ownGenderFragment.adapter.getItemCount() == 4);
        assertEquals(2, ranking.adapter.getItemCount());
        assertEquals("b2", ranking.ownGenderFragment.adapter.items.get(1)._id);

        // After switching to monthly, b2 moves from second place to first.
        ranking.binding.rankingOrder.performClick();
        await(() -> "b2".equals(ranking.ownGenderFragment.adapter.items.get(0)._id));
        assertEquals(ranking.getString(com.ddread.lbqwyzmqdb.R.string.monthly), ranking.binding.rankingOrder.getText().toString());

        ((RankingHolder) row(ranking.binding.verticalTabLayout, 1)).layout.performClick();
        await(() -> "b3".equals(ranking.ownGenderFragment.adapter.items.get(0)._id));

        // Page 1 is the other gender's fragment, which loads its own list.
        ranking.viewPager.setCurrentItem(1);
        await(() -> ranking.otherGenderFragment.adapter.getItemCount() == 4
                && "b5".equals(ranking.otherGenderFragment.adapter.items.get(0)._id));
        assertEquals("The Garden Letters", ranking.otherGenderFragment.adapter.items.get(0).title);

        row(ranking.otherGenderFragment.binding.rankingList, 0).itemView.performClick();
        assertEquals("b5", nextStarted().getStringExtra("book_id"));
    }
}
