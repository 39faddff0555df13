package d.c.a.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * App-wide constants and the chosen reading language: "zh" is Simplified Chinese, "rTW"
 * Traditional Chinese. DDApplication sets the language at start (from the stored setting, or the
 * device locale on a first start); the language dialog changes it.
 */
public class AppConstants {

    // Placeholder keys: the real values are not part of the sources.
    public static final String apiKey = "YOUR_API_KEY";

    public static final String channel = "google";

    public static String language = "";

    /**
     * Whether the device (not the app) locale is mainland Chinese.
     */
    public static boolean isChinaLocale() {
        Locale locale = Resources.getSystem().getConfiguration().locale;
        return "zh".equals(locale.getLanguage()) && "CN".equals(locale.getCountry());
    }

    public static boolean isSimplifiedChinese() {
        return "zh".equals(language);
    }

    // Only "zh" counts as simplified; any other value reads as traditional.
    public static boolean isTraditionalChinese() {
        return !isSimplifiedChinese();
    }

    /**
     * Puts zh-CN for "zh" and zh-TW otherwise into the resources of the given context.
     */
    public static void setAppLanguage(Context context, String lang) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale("zh".equals(lang) ? Locale.SIMPLIFIED_CHINESE : Locale.TRADITIONAL_CHINESE);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
