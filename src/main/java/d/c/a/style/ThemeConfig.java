/*
 * Callers build one for an activity, call the setters, then apply(). apply() clears the
 * translucent bar flags, turns on drawing of bar backgrounds and builds one system-UI flag word.
 * Where the platform has light-bar flags they are set; otherwise the bar colour is mixed towards
 * black by the stored alpha. Hide flags come from barVisibility. It then sets both colours, the
 * divider from Android 9, and the flag word.
 */
package d.c.a.style;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Colours, icon shades and visibility of an activity's status and navigation bars. The setters
 * only record into barParams; apply() puts them on the window. The params are kept per activity
 * in styles, so a new ThemeConfig for the same activity applies the same bars again.
 */
public class ThemeConfig {

    /**
     * Keyed by Activity.toString(), which by default carries the identity hash, so each activity
     * instance gets its own entry.
     */
    public static Map<String, ReaderStyle> styles = new HashMap<>();

    public Activity context;

    public ReaderStyle barParams;

    public ThemeConfig(Activity activity) {
        context = activity;
        String key = activity.toString();
        barParams = styles.get(key);
        if (barParams == null) {
            barParams = new ReaderStyle();
            styles.put(key, barParams);
        }
    }

    /**
     * Dark navigation-bar icons exist from Android 8.0, so only there the navigation bar may take
     * the theme colour.
     */
    public static boolean isImpressiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public void statusBarDarkFont(boolean dark, float alpha) {
        barParams.statusBarDarkFont = dark;
        // With dark true and alpha 0.2, apply() sets the light-status-bar flag on Android 6 and
        // later, and on older versions mixes 20% black into the colour instead; with dark false
        // the stored 0 leaves the colour as is.
        barParams.statusBarAlpha = dark ? alpha : 0f;
    }

    public void navigationBarDarkIcon(boolean dark, float alpha) {
        // Same rule as the status bar, with Android 8.0 as the first version that has dark
        // navigation icons.
        barParams.navigationBarDarkIcon = dark;
        barParams.navigationBarAlpha = dark ? alpha : 0f;
    }

    public void navigationBarColor(int colorRes) {
        // Takes a colour resource id and resolves it through the activity; navigationBarColorInt
        // takes the ARGB value itself.
        navigationBarColorInt(ContextCompat.getColor(context, colorRes));
    }

    public void navigationBarColorInt(int color) {
        barParams.navigationBarColor = color;
    }

    public void hideBar(BarVisibility visibility) {
        barParams.barVisibility = visibility;
    }

    public void apply() {
        Window window = context.getWindow();
        // The window ignores bar colours while translucent flags are set or bar-background drawing
        // is off, so both are changed before the colours below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_STABLE keeps the content insets fixed while bars are shown or hidden.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int statusBarColor = barParams.statusBarColor;
        int navigationBarColor = barParams.navigationBarColor;
        if (barParams.statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            statusBarColor = ColorUtils.blendARGB(statusBarColor, Color.BLACK, barParams.statusBarAlpha);
        }
        if (barParams.navigationBarDarkIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            navigationBarColor = ColorUtils.blendARGB(navigationBarColor, Color.BLACK, barParams.navigationBarAlpha);
        }
        switch (barParams.barVisibility) {
            case HIDE_ALL:
                // IMMERSIVE_STICKY lets a swipe show the bars for a moment, after which they hide
                // again without these flags being cleared.
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case HIDE_STATUS_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                break;
            case HIDE_NAVIGATION_BAR:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            default:
                break;
        }
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        // setNavigationBarDividerColor exists only from API 28, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(barParams.dividerColor);
        }
        // Replaces the whole flag word, so flags set earlier on the decor view are dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
