/*
 * Tests the settings page, the fourth page of the main pager, which the helper my selects before
 * returning it so that its view exists. One test checks the gender avatar and that the night
 * switch darkens a main screen built afterwards. The other follows the feedback, settings, history
 * and share items to the activities they start, including a share chooser built from the stored
 * text and link.
 */
package com.garsatra.books.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.activity.ErrorActivity;
import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.activity.ReadHistoryActivity;
import com.garsatra.books.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.glide.options.AppUtils;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest extends AppServerTest {

    static SettingFragment my(MainActivity main) {
        // Selecting index 3 and idling lets the pager create that page, so both the fragment and
        // its view exist when they are read.
        main.viewPager.setCurrentItem(3);
        idle();
        return (SettingFragment) main.pagerAdapter.fragments.get(3);
    }

    @Test
    public void avatarFollowsTheGenderAndTheSwitchTurnsNightOn() {
        FileUtils.setUserGender(2);
        SettingFragment my = my(main());
        assertEquals(R.mipmap.ic_female, shadowOf(my.binding.icGender.getDrawable()).getCreatedFromResId());

        my.binding.dayNightMode.rightIv.performClick();
        assertTrue(FileUtils.isNightTheme());
        try {
            // A main screen built after the switch is dark, with light text.
            MainActivity night = main();
            // The window background and the bottom menu must be dark, and the night switch's title
            // text light.
            assertFalse(AppUtils.isLightColor(((ColorDrawable) night.getWindow().getDecorView().getBackground()).getColor()));
            assertFalse(AppUtils.isLightColor(((ColorDrawable) night.findViewById(R.id.bottom_menu).getBackground()).getColor()));
            assertTrue(AppUtils.isLightColor(my(night).binding.dayNightMode.titleTv.getCurrentTextColor()));
        } finally {
            // Night mode is global to AppCompat, so it is reset even when an assertion fails,
            // keeping later tests from starting in night mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Test
    public void itemsOpenFeedbackSettingsHistoryAndShare() {
        // The share text is the stored description directly followed by the stored link, so the
        // description's trailing space is what separates them.
        AppPrefs.getInstance().editor.putString("key_share_desc", "Read with me ").putString("key_share_url", "https://share.example/app").commit();
        View page = my(main()).getView();
        page.findViewById(R.id.feedback).performClick();
        Intent feedback = nextStarted();
        assertEquals(ErrorActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getBooleanExtra("key_feedback", false));
        page.findViewById(R.id.otherSetting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.findViewById(R.id.readHistory).performClick();
        assertEquals(ReadHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());

        page.findViewById(R.id.shareToFriends).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Read with me https://share.example/app", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
