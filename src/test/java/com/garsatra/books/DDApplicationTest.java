/*
 * Runs DDApplication.onCreate under Robolectric and checks what it sets up: the stored reading
 * language, chosen from the device locale on a first start; the locale of the app resources; a
 * low-importance download notification channel with no sound and no vibration; and the default
 * night mode taken from the stored theme flag.
 */
package com.garsatra.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import d.c.a.storage.FileUtils;
import d.c.a.util.AppConstants;
import d.c.a.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class DDApplicationTest {

    // AppPrefs keeps the prefs of the first application it met; start over with this test's one.
    private DDApplication start() {
        AppPrefs.instance = null;
        DDApplication app = (DDApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void firstStartInChinaStoresSimplifiedAndCreatesQuietDownloadChannel() {
        DDApplication app = start();

        assertEquals("zh", FileUtils.getLanguage());
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().locale);
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("download_channel");
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertNull(channel.getSound());
        assertFalse(channel.shouldVibrate());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void firstStartOutsideChinaStoresTraditional() {
        // With the default qualifiers the device locale is not zh-CN, so a first start stores
        // "rTW".
        start();

        assertEquals("rTW", FileUtils.getLanguage());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void laterStartKeepsStoredLanguageAndAppliesNightMode() {
        DDApplication app = start();
        // The language and the theme flag are written after a first start, so the second onCreate
        // must take them from storage; the zh-rCN device would otherwise give "zh" and day mode.
        FileUtils.setLanguage("rTW");
        AppPrefs.getInstance().putBoolean("key_is_night_theme", true);

        app.onCreate();

        assertEquals("rTW", AppConstants.language);
        assertEquals("rTW", FileUtils.getLanguage());
        assertEquals(Locale.TRADITIONAL_CHINESE, app.getResources().getConfiguration().locale);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
