/*
 * Tests the web page screen, which loads the key_url address behind a loading view that shows the
 * loading text. An error from the WebView client swaps the message for reload tips. A tap on the
 * loading view retries and shows the loading text again, and a successful load then hides the
 * view. It uses no test server.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import d.c.a.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Before
    public void freshPrefs() {
        // Clears the static AppPrefs singleton before each test, so no test starts with one left
        // from an earlier test.
        AppPrefs.instance = null;
    }

    @Test
    public void loadsItsAddressWithALoadingHintAndOffersRetryOnError() {
        String url = "https://app-terms.example/policy";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("key_url", url);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(privacy.webView);
        TextView message = privacy.loadingView.findViewById(R.id.errorMessage);
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, privacy.loadingView.getVisibility());
        assertEquals(privacy.getString(R.string.loading), message.getText().toString());

        web.getWebViewClient().onReceivedError(privacy.webView, -2, "offline", url);
        // Advances the main looper by 200 ms, so work posted with a delay up to that runs before
        // the checks.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TextView tips = privacy.loadingView.findViewById(R.id.errorTips);
        assertEquals(View.GONE, message.getVisibility());
        assertEquals(privacy.getString(R.string.reload), tips.getText().toString());

        // From here on, the shadow WebView runs the client's page callbacks as successful for
        // later loads, so the retry ends with a finished page.
        web.performSuccessfulPageLoadClientCallbacks();
        privacy.loadingView.performClick();
        assertEquals(privacy.getString(R.string.loading), message.getText().toString());
        // Lets the finish callback run, which hides the loading view.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, privacy.loadingView.getVisibility());
    }
}
