/*
 * Shows a web page whose address arrives in the launching intent's "key_url" extra, in a WebView
 * with a loading hint over it. initData builds the layout, configures the WebView, shows the
 * loading state, starts the load and schedules timeoutTask on the shared main handler ten seconds
 * later. If that task runs, it stops loading and switches the hint to a network error with a
 * reload action. onDestroy removes the pending task before destroying the WebView, and onPause and
 * onResume pass the lifecycle on to the WebView.
 */
package com.garsatra.books.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.databinding.ActivityPolicyBinding;
import com.garsatra.books.view.WebLoading;

import d.c.a.util.MainHandler;
import app.mvp.BasePresenter;
import d.c.a.theme.ThemeUtils;
import app.ui.handlers.PrivacyCloseListener;
import app.ui.handlers.PrivacyRetryCallback;
import app.ui.handlers.PrivacyWebClient;

public class PrivacyActivity extends BaseThemeActivity<BasePresenter> {

    public WebView webView;
    /**
     * Default address, replaced in initData by the intent extra before anything loads.
     */
    public String url = "https://policy.example/privacy";
    /**
     * Set only by timeoutTask, once the ten-second limit has passed.
     */
    public boolean timedOut = false;
    public boolean pageLoaded = false;
    /**
     * Posted once from initData; onDestroy removes it, so it cannot run after the activity is
     * destroyed.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            timedOut = true;
            // Any failure while stopping the load or showing the hint is swallowed, so a late
            // timeout never crashes the activity.
            try {
                PrivacyActivity.this.webView.stopLoading();
                loadingView.setVisibility(View.VISIBLE);
                loadingView.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR,getString(R.string.loading_error),getString(R.string.reload));
            } catch (Throwable th) {
            }
        }
    };
    public WebLoading loadingView;

    public ActivityPolicyBinding binding;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new PrivacyCloseListener(this));

        // The launching intent must carry extras, and the value under "key_url" becomes the page
        // that loads below.
        url = getIntent().getExtras().getString("key_url");
        loadingView = binding.webLoading;
        webView = binding.webView;
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // An explicit database path is set only below KitKat; newer releases choose the location
        // themselves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setDatabasePath(new StringBuilder("/data/data/").append(webView.getContext().getPackageName()).append("/databases/").toString());
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.requestFocus(View.FOCUS_DOWN);
        // These three named JavaScript interfaces are removed before the first load, so the loaded
        // page does not see them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PrivacyWebClient(this));

        loadingView.setErrorListener(new PrivacyRetryCallback(this));
        loadingView.showByModel(WebLoading.HINT_MODE.LOADING);
        webView.loadUrl(this.url);

        // stop loading and show the error hint after 10 seconds
        MainHandler.handler.postDelayed(this.timeoutTask, 10000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout first keeps it from touching the loading view or the
        // WebView after destroy.
        MainHandler.handler.removeCallbacks(this.timeoutTask);
        // The null check covers destruction before initData has assigned the WebView; onPause and
        // onResume guard the same way.
        if (this.webView != null) {
            this.webView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webView != null) {
            this.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

}
