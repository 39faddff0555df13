/*
 * Checks the category page, the third page of the main pager, for both genders. The own-gender
 * child loads two class pages, image tiles first and text tags second, and each tapped entry
 * starts the matching book list screen with its extras. A second test detaches and reattaches the
 * fragment and checks that each gender keeps two tab titles.
 */
package com.garsatra.books.fragment;

import static com.garsatra.books.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garsatra.books.AppServerTest;
import com.garsatra.books.activity.CategoryItemActivity;
import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.activity.TagBooksActivity;
import com.garsatra.books.holder.CategoryRightHolder;
import com.garsatra.books.holder.TagsHolder;
import com.garsatra.books.holder.TagsImgHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest extends AppServerTest {

    @Test
    public void classesShowImageTilesThenTextTagsEachOpeningItsBooks() throws Exception {
        MainActivity main = main();
        CategoryFragment category = (CategoryFragment) main.pagerAdapter.fragments.get(2);
        CategoryChildFragment male = category.ownGenderFragment;
        // The child pages and the tab list load separately, so the wait covers both before idle
        // lets the pages build their views.
        await(() -> male.fragments.size() == 2 && male.rightAdapter.getItemCount() == 2);
        idle();
        TagsCateFragment tiles = (TagsCateFragment) male.fragments.get(0);
        assertEquals(3, tiles.adapter.getItemCount());
        ((TagsImgHolder) row(tiles.binding.recyclerView, 1)).layout.performClick();
        Intent cate = nextStarted();
        assertEquals(CategoryItemActivity.class.getName(), cate.getComponent().getClassName());
        assertEquals("Science Fiction", cate.getStringExtra("key_category"));
        assertTrue(cate.getBooleanExtra("key_gender", false));

        ((CategoryRightHolder) row(male.tabRecycler, 1)).layout.performClick();
        assertEquals(1, male.viewPager.getCurrentItem());
        idle();
        TagsFragment tags = (TagsFragment) male.fragments.get(1);
        assertEquals("Dragons", tags.adapter.categories.get(0).name);
        ((TagsHolder) row(tags.binding.recyclerView, 1)).layout.performClick();
        Intent tag = nextStarted();
        assertEquals(TagBooksActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("Adventure", tag.getStringExtra("key_tag"));

        CategoryChildFragment female = category.otherGenderFragment;
        await(() -> female.fragments.size() == 2);
        assertEquals("Romance", ((TagsCateFragment) female.fragments.get(0)).categories.get(0).name);
    }

    @Test
    public void aRebuiltViewKeepsTwoGenderTabs() {
        MainActivity main = main();
        CategoryFragment category = (CategoryFragment) main.pagerAdapter.fragments.get(2);
        // Detaching and reattaching rebuilds the fragment's view, after which each title list must
        // still hold exactly two entries.
        main.getSupportFragmentManager().beginTransaction().detach(category).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(category).commitNow();
        assertEquals(2, category.maleFirstTitles.size());
        assertEquals(2, category.femaleFirstTitles.size());
    }
}
