/*
 * Checks the rows of the settings screen: gender, cache clearing, language and the privacy link.
 * Each test instance owns one controller, which settings() sets up on first use, and which is
 * destroyed after every test so the activity leaves RxBus. The gender test registers its own
 * Recommend subscriber to count posts on the refresh_recommend tag.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.view.page.ReadPageConfig;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import d.c.a.cache.CachePaths;
import d.c.a.dialog.DeleteBookDialog;
import d.c.a.dialog.GenderDialog;
import d.c.a.dialog.LanguageDialog;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppServerTest {

    /**
     * Counts posts on the refresh_recommend tag and ignores the payload; it runs on the main
     * thread, so the test idles the looper before reading the count.
     */
    public static class Recommend {
        public int refreshes;

        @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("refresh_recommend")})
        public void refresh(ReadPageConfig config) {
            refreshes++;
        }
    }

    /**
     * Built when the test instance is created, but only set up when settings() is called.
     */
    private final ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class);

    SettingActivity settings() {
        return controller.setup().get();
    }

    @After
    public void destroy() {
        controller.destroy(); // leaves the bus, so a later test's "recreate" post does not reach it
    }

    @Test
    public void genderChoiceIsStoredAndReSortsTheRecommendations() {
        Recommend recommend = new Recommend();
        RxBus.get().register(recommend);
        SettingActivity settings = settings();
        settings.binding.genderChoose.performClick();
        ((GenderDialog) dialog()).femaleCycle.performClick();
        idle();
        // Unregistering before the asserts keeps the counter at the single post from this choice.
        RxBus.get().unregister(recommend);
        // 2 is the stored value for the female choice, the same value the splash test expects.
        assertEquals(2, FileUtils.getUserGender());
        assertEquals(settings.getString(R.string.gender_female), settings.binding.genderChoose.rightTv.getText().toString());
        assertEquals(1, recommend.refreshes);
    }

    @Test
    public void clearCacheShowsTheSizeAndClearsAfterConfirming() throws Exception {
        FileUtils.deleteRecursively(CachePaths.bookCachePath); // earlier tests' chapters (the folder is fixed once per JVM)
        File cached = new File(CachePaths.bookCachePath, "b1/1.txt");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 bytes are shown as "2 kb".
            out.write(new byte[2048]);
        }
        SettingActivity settings = settings();
        assertEquals("2 kb", settings.binding.clearCache.rightTv.getText().toString());
        settings.binding.clearCache.performClick();
        ((DeleteBookDialog) dialog()).delete.performClick();
        assertFalse(cached.exists());
        // After clearing, the label reads "0" with no unit.
        assertEquals("0", settings.binding.clearCache.rightTv.getText().toString());
    }

    @Test
    public void languageChoiceIsStoredAndShown() {
        SettingActivity settings = settings();
        settings.binding.language.performClick();
        ((LanguageDialog) dialog()).traditional.performClick();
        // The traditional choice sets both the in-memory AppConstants.language and the stored
        // value to rTW; the simplified choice later sets zh.
        assertEquals("rTW", AppConstants.language);
        assertEquals("rTW", FileUtils.getLanguage());
        assertEquals(settings.getString(R.string.read_language_tw), settings.binding.language.rightTv.getText().toString());

        settings.binding.language.performClick();
        ((LanguageDialog) ShadowDialog.getLatestDialog()).simplified.performClick();
        assertEquals("zh", AppConstants.language);
        assertEquals(settings.getString(R.string.read_language_cn), settings.binding.language.rightTv.getText().toString());
    }

    @Test
    public void privacyOpensThePolicyPage() {
        settings().binding.privacy.performClick();
        Intent intent = nextStarted();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        // Only the presence of key_url is checked, not its value.
        assertTrue(intent.hasExtra("key_url"));
    }
}
