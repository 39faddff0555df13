/*
 * Tests the home screen: its four tabs staying in step with the pager, back handling while select
 * mode is on, and the "recreate" bus event. Each test builds a fresh controller first and destroys
 * it afterwards.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garsatra.books.AppServerTest;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppServerTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void build() {
        controller = Robolectric.buildActivity(MainActivity.class);
    }

    @After
    public void destroy() {
        controller.destroy(); // leaves the bus, so a later test's "recreate" post does not reach it
    }

    @Test
    public void fourTabsStayInStepWithThePager() {
        MainActivity main = controller.setup().get();
        assertEquals(4, main.tabLayout.getTabCount());

        ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // The tabLayout's first child holds the tabs, so clicking its child 1 moves the pager to
        // page 1.
        assertEquals(1, main.viewPager.getCurrentItem());

        // The reverse direction also holds: moving the pager to page 3 selects tab 3.
        main.viewPager.setCurrentItem(3);
        assertEquals(3, main.tabLayout.getCurrentTab());
    }

    @Test
    public void backLeavesSelectModeBeforeTheScreen() {
        MainActivity main = controller.setup().get();
        main.setSelectMode(true);
        assertEquals(View.VISIBLE, main.bottomMenu.getVisibility());

        // The first back press only leaves select mode and hides the bottom menu. Only the second
        // one finishes the screen.
        main.onBackPressed();
        assertEquals(View.GONE, main.bottomMenu.getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatePostRecreatesTheScreen() {
        MainActivity first = controller.setup().get();

        RxBus.get().post("recreate", Boolean.TRUE);
        // Running the main looper lets the posted recreate happen. The controller then holds a new
        // activity instance with its four tabs rebuilt.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isDestroyed());
        assertNotSame(first, controller.get());
        assertEquals(4, controller.get().tabLayout.getTabCount());
    }
}
