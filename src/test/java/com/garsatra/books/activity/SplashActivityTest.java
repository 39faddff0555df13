/*
 * Drives SplashActivity's launch paths. On first launch it shows a guide with a gender choice, a
 * policy link and a read button. Later launches fade into MainActivity, and a later launch that is
 * not the task root simply closes after about a second. freshPrefs nulls the AppPrefs singleton
 * before each test, so every test reads preferences again instead of reusing an instance from an
 * earlier test. The last test checks that stopping the activity sets AdManager.showSplashOnReturn
 * and that restarting it starts the splash again.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ddread.lbqwyzmqdb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.mvp.presenter.ServerTest;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    @Before
    public void freshPrefs() {
        AppPrefs.instance = null;
    }

    /**
     * Returns the class name of the next started activity, or null when none was started, so a
     * test can assert that nothing was launched.
     */
    private static String started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchGuideStoresGenderOpensPolicyAndReadGoesToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.guideLayout.getVisibility());

        splash.findViewById(R.id.female).performClick();
        // Female stores 2 and male stores 1; only the chosen option's marker is visible.
        assertEquals(2, FileUtils.getUserGender());
        assertEquals(View.VISIBLE, splash.femaleSelector.getVisibility());
        assertEquals(View.INVISIBLE, splash.maleSelector.getVisibility());
        splash.findViewById(R.id.male).performClick();
        assertEquals(1, FileUtils.getUserGender());
        assertEquals(View.INVISIBLE, splash.femaleSelector.getVisibility());

        splash.findViewById(R.id.policy).performClick();
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        // The policy page receives its address in the key_url extra.
        assertEquals("https://app-terms.example/policy", policy.getStringExtra("key_url"));

        splash.findViewById(R.id.read).performClick();
        // Read clears the first-launch flag, which defaults to true, so the next launch skips the
        // guide.
        assertFalse(AppPrefs.getInstance().prefs.getBoolean("key_is_first_enter_app", true));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchFadesIntoMain() {
        AppPrefs.getInstance().putBoolean("key_is_first_enter_app", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.guideLayout.getVisibility());

        // 1600 ms of looper time cover the fade: the root ends fully transparent and MainActivity
        // has been started.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(0f, splash.binding.getRoot().getAlpha(), 0f);
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchOverARunningTaskClosesAfterOneSecond() {
        AppPrefs.getInstance().putBoolean("key_is_first_enter_app", false);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // Marked as not the task root before setup, so the activity sees a task already running
        // when it is created.
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashActivity splash = controller.setup().get();

        // 900 ms is not enough and 1100 ms in total is, which brackets the close at about one
        // second with nothing started.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
    }

    @Test
    public void returningFromTheBackgroundShowsTheSplashAgain() {
        AppPrefs.getInstance().putBoolean("key_is_first_enter_app", false);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), started(controller.get()));

        // Pause then stop stand in for going to the background; restart then starts the splash
        // again.
        controller.pause().stop();
        assertTrue(AdManager.showSplashOnReturn);
        controller.restart();
        assertEquals(SplashActivity.class.getName(), started(controller.get()));
    }
}
