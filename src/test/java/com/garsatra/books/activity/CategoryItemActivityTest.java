/*
 * Tests the category screen for the male channel's Fantasy category against the test server: its
 * minor-category chips, the sort tabs each backed by a CategoryItemFragment, paging by page size,
 * opening a book from a row, binding at most nine chips from a longer minor list, and load-more
 * started by an upward drag only at the end of the list. Each check waits on adapter counts or the
 * presenter's loading flag, because answers are delivered on the main looper.
 */
package com.garsatra.books.activity;

import static com.garsatra.books.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.bean.Level2CateBean;
import com.garsatra.books.bean.Level2CateList;
import com.garsatra.books.fragment.CategoryItemFragment;
import com.garsatra.books.holder.CategoryBookHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.mvp.presenter.CateBookPresenter;

@RunWith(RobolectricTestRunner.class)
public class CategoryItemActivityTest extends AppServerTest {

    /** The male channel's Fantasy category. */
    static CategoryItemActivity fantasy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryItemActivity.class)
                .putExtra("key_category", "Fantasy").putExtra("key_gender", true);
        return Robolectric.buildActivity(CategoryItemActivity.class, intent).setup().get();
    }

    @Test
    public void minorChipsSortTabsAndPagedListOfAMajorCategory() throws Exception {
        CategoryItemActivity cate = fantasy();
        CategoryItemFragment hot = (CategoryItemFragment) cate.fragments.get(0);
        // This waits for both the three minors and the first tab's two books.
        await(() -> cate.minors.size() == 3 && hot.bookAdapter.getItemCount() == 2);
        // Three minors fill cate1 to cate3, so cate4 is hidden; cate2 holds Epic.
        assertEquals("Epic", cate.binding.cate2.getText().toString());
        assertEquals(View.GONE, cate.binding.cate4.getVisibility());
        assertEquals("b1", hot.bookAdapter.books.get(0)._id);

        // Choosing the Sword chip reloads the first tab down to b2 alone and puts Sword in the
        // title.
        cate.binding.cate3.performClick();
        await(() -> hot.bookAdapter.getItemCount() == 1 && "b2".equals(hot.bookAdapter.books.get(0)._id));
        assertEquals("Sword", cate.binding.title.getText().toString());

        // Tab 3 has no books for Sword, so it shows the empty view with loading hidden.
        cate.viewPager.setCurrentItem(3);
        CategoryItemFragment over = (CategoryItemFragment) cate.fragments.get(3);
        await(() -> over.binding.empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, over.binding.loading.getVisibility());

        cate.binding.cate1.performClick();
        await(() -> over.bookAdapter.getItemCount() == 1 && over.binding.loading.getVisibility() == View.GONE);
        // The cached page shows first; the next choice waits for the request in flight.
        await(() -> !((CateBookPresenter) over.presenter).loading);
        // Going back to Sword must clear that tab's adapter and show the empty view again.
        cate.binding.cate3.performClick();
        await(() -> over.binding.empty.getVisibility() == View.VISIBLE);
        assertEquals(0, over.bookAdapter.getItemCount());
        cate.binding.cate1.performClick();
        cate.viewPager.setCurrentItem(2);
        CategoryItemFragment newest = (CategoryItemFragment) cate.fragments.get(2);
        // With pageSize 1 the retry loads one book and the load-more a second; in this tab b2
        // comes first and b1 second.
        newest.pageSize = 1;
        newest.onClickRetry();
        await(() -> newest.bookAdapter.getItemCount() == 1);
        newest.onLoadMore();
        await(() -> newest.bookAdapter.getItemCount() == 2);
        assertEquals("b2", newest.bookAdapter.books.get(0)._id);

        ((CategoryBookHolder) row(newest.bookRecycler, 1)).layout.performClick();
        // Row 1 holds b1, so clicking it opens the detail screen with book_id b1.
        assertEquals("b1", nextStarted().getStringExtra("book_id"));
    }

    @Test
    public void tenMinorsBindTheFirstNineTags() throws Exception {
        CategoryItemActivity cate = fantasy();
        await(() -> cate.minors.size() == 3);
        // Nine mins plus the leading entry make ten minors; chips are filled in order, so cate9
        // gets the ninth, m8, and m9 gets no chip.
        Level2CateBean fantasyMinors = new Level2CateBean();
        fantasyMinors.major = "Fantasy";
        fantasyMinors.mins = Arrays.asList("m1", "m2", "m3", "m4", "m5", "m6", "m7", "m8", "m9");
        Level2CateList levels = new Level2CateList();
        levels.male = Collections.singletonList(fantasyMinors);
        levels.female = new ArrayList<>();
        cate.showLevel2Categories(levels);
        assertEquals("m8", cate.binding.cate9.getText().toString());
        cate.binding.cate9.performClick();
        assertEquals("m8", cate.binding.title.getText().toString());
    }

    /**
     * Presses at y 100, moves to y 20 and lifts: an 80-pixel upward drag on the given view.
     */
    static void drag(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 20, 0));
    }

    @Test
    public void anUpwardDragLoadsMoreOnlyAtTheEndOfTheList() throws Exception {
        CategoryItemActivity cate = fantasy();
        CategoryItemFragment hot = (CategoryItemFragment) cate.fragments.get(0);
        await(() -> hot.bookAdapter.getItemCount() == 2 && !((CateBookPresenter) hot.presenter).loading);
        idle();
        // canScrollVertically(1) being true means the list is not at its end yet, so the drag must
        // not start a load and loading stays false.
        assertTrue(hot.bookRecycler.canScrollVertically(1));
        drag(hot.refreshLayout);
        assertFalse(((CateBookPresenter) hot.presenter).loading);

        // Scrolling by 10000 reaches the end; the same drag then sets loading, and because this
        // tab has only two books the answer brings the no-more-data toast.
        hot.bookRecycler.scrollBy(0, 10000);
        drag(hot.refreshLayout);
        assertTrue(((CateBookPresenter) hot.presenter).loading);
        await(() -> cate.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
    }
}

