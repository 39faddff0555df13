package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import d.e.b.a.a.c;
import d.e.b.a.a.e_2;
import d.e.b.a.a.l;

/**
 * The app's own ad wrapper. Each request goes to the Google Mobile Ads SDK; an interstitial is shown
 * only once one has loaded, so with no ad served nothing is shown and the screens go on as usual.
 */
public class AdManager {
    public static final String TAG = "AdManager";

    /**
     * Set when the app goes to the background and cleared when any activity is created; while set,
     * the next return to the foreground opens the splash again.
     */
    public static boolean showSplashOnReturn;

    public static AdManager instance;

    /** When set, a loaded interstitial is shown at once. */
    public boolean showWhenLoaded;
    public boolean interstitialLoaded;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadInterstitial(Activity activity, boolean showWhenLoaded, String event) {
        this.showWhenLoaded = showWhenLoaded;
        request(activity, event, null);
    }

    /** The front ad is shown from the second entry into the main screen on. */
    public void showFrontAd(Activity activity, boolean notFirstEnterMain, String event) {
        if (notFirstEnterMain) {
            showInterstitialAd(activity, event);
        }
    }

    public void showAd(Activity activity, String event) {
        showInterstitialAd(activity, event);
    }

    public void showInterstitialAd(Activity activity, String event) {
        if (!interstitialLoaded) {
            Log.i(TAG, event + ": no ad loaded");
            // Asks for the next one, shown as soon as it loads.
            loadInterstitial(activity, true, event);
            return;
        }
        interstitialLoaded = false;
        Log.i(TAG, event);
        saveInterstitialTime();
    }

    /** Nothing reads the time of the last interstitial, so none is kept. */
    public void saveInterstitialTime() {
    }

    /** A loaded native ad is put into container, and parent is shown. */
    public void loadNativeAd(Activity activity, FrameLayout container, FrameLayout parent) {
        request(activity, "ad_native", new FrameLayout[]{container, parent});
    }

    public void request(final Activity activity, final String event, final FrameLayout[] target) {
        final AdView adView = new AdView(activity, null);
        adView.setAdListener(new c() {
            @Override
            public void t(l error) {
                Log.i(TAG, event + ": load failed, code " + error.b);
            }

            @Override
            public void z() {
                if (target != null) {
                    target[0].removeAllViews();
                    target[0].addView(adView);
                    target[1].setVisibility(View.VISIBLE);
                    return;
                }
                interstitialLoaded = true;
                if (showWhenLoaded) {
                    showWhenLoaded = false;
                    showInterstitialAd(activity, event);
                }
            }
        });
        adView.a(new e_2(new e_2.a()));
    }
}
