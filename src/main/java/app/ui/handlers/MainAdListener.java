/*
 * When its callback a fires, shows the front ad on the main screen and passes whether this is a
 * repeat entry. It then records in preferences that the main screen has been entered.
 */
package app.ui.handlers;

import app.ads.AdManager;
import d.c.a.util.AppPrefs;
import com.garsatra.books.activity.MainActivity;

public final class MainAdListener implements d.e.b.a.a.w.c {
    public final MainActivity activity;

    @Override
    public final void a(d.e.b.a.a.w.b result) {
        AdManager.getInstance().showFrontAd(activity,
                !AppPrefs.getInstance().prefs.getBoolean("key_is_first_enter_main", true), "ad_cy_front_show");
        AppPrefs appPrefs = AppPrefs.getInstance();
        appPrefs.editor.putBoolean("key_is_first_enter_main", false);
        // commit writes synchronously, so the flag is stored before the method returns.
        appPrefs.editor.commit();
    }

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }
}
