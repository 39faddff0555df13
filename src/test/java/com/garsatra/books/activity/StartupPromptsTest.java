/*
 * Checks what MainActivity may show on start: the rating dialog, each kind of update dialog and
 * the uninstall prompt, plus the install-permission flow. The static helpers prepare state before
 * main() builds the activity. storePresent registers a handler for market intents and backdates
 * the install date, and installed adds a package to the shadow package manager. updatePrompt
 * stores an update switch and version code, then returns the activity's updateDialog. Prompt kinds
 * are compared as the numbers promptKind holds.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.RemoveAppData;
import com.garsatra.books.bean.RemoveAppList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import app.reader.data.BookCache;
import app.reader.data.UpdateChecker;
import d.c.a.dialog.RatingDialog;
import d.c.a.dialog.UpSelfDialog;
import d.c.a.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartupPromptsTest extends AppServerTest {

    static void storePresent(long installedAgo) {
        Intent market = new Intent();
        // A resolver for market URIs is what makes a store count as present; the id in this URI is
        // not the page the rating later opens.
        market.setData(Uri.parse("market://details?id=android.browser"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        // installedAgo is subtracted from now, so 2 * 86400000L means installed two days ago.
        AppPrefs.getInstance().editor.putLong("key_install_date", System.currentTimeMillis() - installedAgo).commit();
    }

    static void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static UpSelfDialog updatePrompt(int updateSwitch) {
        AppPrefs.getInstance().editor.putInt("key_update_app_switch", updateSwitch)
                .putInt("key_update_version_code", 2).commit();
        return main().updateDialog;
    }

    @Test
    public void ratingFiveStarsOpensTheStoreFewerOpenFeedback() {
        storePresent(2 * 86400000L);
        main();
        RatingDialog rating = dialog();
        // Child 4 is the fifth star; with five stars, the text button opens the store page for
        // this app's package.
        rating.ratingBar.getChildAt(4).performClick();
        rating.ratingText.performClick();
        assertEquals("market://details?id=com.ddread.lbqwyzmqdb", nextStarted().getDataString());

        // Resetting the clicked flag and the last-shown date lets the dialog appear again on the
        // next main().
        AppPrefs.getInstance().editor.putBoolean("key_has_click_rating", false).putLong("key_rating_show_date", 0).commit();
        main();
        rating = dialog();
        // Child 2, the third star, turns the button into the feedback text, which opens
        // ErrorActivity with key_feedback set to true.
        rating.ratingBar.getChildAt(2).performClick();
        assertEquals(rating.getContext().getString(R.string.feedback_us), rating.ratingText.getText().toString());
        rating.ratingText.performClick();
        Intent feedback = nextStarted();
        assertEquals(ErrorActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getBooleanExtra("key_feedback", false));
    }

    @Test
    public void ratingWaitsADayAfterInstallAndThreeDaysBetweenShows() {
        // Installed one hour ago, which is too soon, so no dialog is shown.
        storePresent(3600000L);
        main();
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        // At two days the dialog shows; after it is closed, an immediate third main() adds
        // nothing, leaving one shown dialog.
        AppPrefs.getInstance().editor.putLong("key_install_date", System.currentTimeMillis() - 2 * 86400000L).commit();
        main();
        ((RatingDialog) dialog()).closeButton.performClick();
        main();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void updatePromptKinds() throws Exception {
        UpSelfDialog optional = updatePrompt(2);
        assertEquals(1003, optional.promptKind);
        assertEquals(View.VISIBLE, optional.closeButton.getVisibility());

        UpSelfDialog forced = updatePrompt(3);
        assertEquals(1002, forced.promptKind);
        assertEquals(View.GONE, forced.closeButton.getVisibility());

        // When the stored package is installed, the kind becomes 1001 with an open-now button; the
        // key is removed afterwards so the next case is unaffected.
        installed("com.other.reader");
        AppPrefs.getInstance().editor.putString("key_gp_pkg_name", "com.other.reader").commit();
        UpSelfDialog open = updatePrompt(2);
        assertEquals(1001, open.promptKind);
        assertEquals(open.getContext().getString(R.string.open_now), open.downloadButton.getText().toString());
        AppPrefs.getInstance().editor.remove("key_gp_pkg_name").commit();

        // An existing file at the update's apk path gives kind 1004, whose button starts
        // RequestInstallActivity.
        File apk = new File(UpdateChecker.getInstance().getApkPath());
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        UpSelfDialog install = updatePrompt(2);
        assertEquals(1004, install.promptKind);
        install.downloadButton.performClick();
        assertEquals(RequestInstallActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void uninstallPromptForAnInstalledListedPackage() {
        installed("com.other.app");
        RemoveAppData data = new RemoveAppData();
        data.data = new RemoveAppList();
        // The cached uninstall list names an installed package, so the prompt has kind 1005 and
        // its button sends ACTION_DELETE with that package URI.
        data.data.list = Collections.singletonList("com.other.app");
        BookCache.getInstance(DDApplication.context).put("uninstall_app_list", data);
        UpSelfDialog prompt = main().uninstallDialog;
        assertEquals(1005, prompt.promptKind);
        prompt.downloadButton.performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:com.other.app", intent.getDataString());
    }

    @Test
    public void installPermissionOpensTheSettingsThenTheGuide() {
        Robolectric.buildActivity(RequestInstallActivity.class).setup();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextStarted().getAction());
        // 300 ms after the settings screen is requested, the guide activity is started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(OpenGuideActivity.class.getName(), nextStarted().getComponent().getClassName());

        OpenGuideActivity guide = Robolectric.buildActivity(OpenGuideActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // A single touch-down anywhere on the guide finishes it.
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(guide.isFinishing());
    }
}
