/*
 * Handles the retry button on the privacy page's loading view. It shows the loading state, clears
 * the pageLoaded and timedOut flags, then reloads the URL and arms the activity's timeout task.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.PrivacyActivity;
import com.garsatra.books.view.WebLoading;

import d.c.a.util.MainHandler;
import app.glide.options.AppUtils;

public class PrivacyRetryCallback implements WebLoading.CallBackListener {
	public final PrivacyActivity activity;

	public PrivacyRetryCallback(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNormalClick() {
	}

	@Override
	public void onClickRetry() {
		activity.loadingView.setVisibility(View.VISIBLE);
		activity.loadingView.showByModel(WebLoading.HINT_MODE.LOADING);
		activity.pageLoaded = false;
		activity.timedOut = false;
		// When connected, the timeout waits 10 seconds for the load. When offline, no load starts
		// and the timeout task runs after only 500 milliseconds.
		if (AppUtils.isNetworkConnected()) {
			activity.webView.loadUrl(activity.url);
			MainHandler.handler.postDelayed(activity.timeoutTask, 10000L);
		} else {
			MainHandler.handler.postDelayed(activity.timeoutTask, 500L);
		}
	}
}
