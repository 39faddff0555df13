/*
 * Drives the privacy page's loading view from WebView events. It shares the activity's pageLoaded
 * and timedOut flags and its timeoutTask with PrivacyRetryCallback. Load and SSL errors cancel the
 * timeout and show a network error view. A finished page hides the loading view only when no error
 * or timeout came first.
 */
package app.ui.handlers;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.PrivacyActivity;
import com.garsatra.books.view.WebLoading;

import d.c.a.util.MainHandler;

/**
 * web客户端
 */
public class PrivacyWebClient extends  WebViewClient {
	public final PrivacyActivity activity;

	/**
	 * 初始化
	 * @param activity 隐私协议
	 */
	public PrivacyWebClient(PrivacyActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载出错
	 * @param view web界面
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Setting this flag makes any later onPageFinished leave the error view showing instead of
		// hiding it.
		activity.pageLoaded = true;
		MainHandler.handler.removeCallbacks(activity.timeoutTask);
		// Any exception from stopping or clearing is swallowed, so the error view below is still
		// shown.
		try {
			view.stopLoading();
			view.clearView();
		} catch (Exception e) {
		}
		activity.loadingView.setVisibility(View.VISIBLE);
		activity.loadingView.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR, activity.getString(R.string.loading_error),
										activity.getString(R.string.reload));
	}

	/**
	 * 页面加载完成
	 * @param view web界面
	 * @param url 网址
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		if (!activity.pageLoaded && !activity.timedOut) {
			MainHandler.handler.removeCallbacks(activity.timeoutTask);
			activity.loadingView.setVisibility(View.GONE);
		}
		// The flag is cleared after every finish. For example, an error followed by a finish keeps
		// the error view shown, and the next load starts with pageLoaded false.
		activity.pageLoaded = false;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		//  ssl错误回调
		MainHandler.handler.removeCallbacks(activity.timeoutTask);
		activity.loadingView.setVisibility(View.VISIBLE);
		activity.loadingView.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR, error.toString(), "   ");
	}
}
