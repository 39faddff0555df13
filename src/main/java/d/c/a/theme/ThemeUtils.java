/*
 * Reads theme colours from the private preferences file CONFIG_PREFS_KEY_DEFAULT. Each colour
 * falls back to AppUtils.getThemeColor with the matching theme attribute and a fixed hex default.
 * The status bar colour additionally depends on a flag and falls back to the primary dark colour.
 */
package d.c.a.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.ddread.lbqwyzmqdb.R;

import app.glide.options.AppUtils;

/**
 * 主题配置工具类
 */
public class ThemeUtils {

    /**
     * 获取状态栏颜色，返回为 @ColorInt
     */
    @CheckResult
    public @ColorInt
    static int getStatusBarColor(@NonNull Context context) {
        // If apply_primarydark_statusbar is stored as false, any saved colour is ignored and plain
        // black is returned; a missing flag counts as true.
        if (!context.getSharedPreferences("CONFIG_PREFS_KEY_DEFAULT",Context.MODE_PRIVATE).getBoolean("apply_primarydark_statusbar", true))
            return Color.BLACK;
        // Java evaluates the default argument first, so getPrimaryDarkColor and its theme lookup
        // run even when status_bar_color is already stored.
        return context.getSharedPreferences("CONFIG_PREFS_KEY_DEFAULT",Context.MODE_PRIVATE)
                .getInt("status_bar_color", getPrimaryDarkColor(context));
    }

    /**
     * 获取主色调，返回为 @ColorInt
     */
    @CheckResult
    public @ColorInt
    static int getPrimaryColor(@NonNull Context context) {
        // The fallback, including the theme lookup and Color.parseColor, is computed on every call
        // whether or not primary_color exists.
        return context.getSharedPreferences("CONFIG_PREFS_KEY_DEFAULT", Context.MODE_PRIVATE)
                .getInt("primary_color", AppUtils.getThemeColor(context, R.attr.colorPrimary, Color.parseColor("#455A64")));
    }

    /**
     * 获取主色调深色，返回为 @ColorInt
     */
    @CheckResult
    public @ColorInt
    static int getPrimaryDarkColor(@NonNull Context context) {
        return context.getSharedPreferences("CONFIG_PREFS_KEY_DEFAULT", Context.MODE_PRIVATE)
                .getInt("primary_color_dark", AppUtils.getThemeColor(context, R.attr.colorPrimaryDark, Color.parseColor("#37474F")));

    }

    /**
     * 获取强调色，返回为 @ColorInt
     */
    @SuppressWarnings("unused")
    @CheckResult
    public @ColorInt
    static int getAccentColor(@NonNull Context context) {
        return context.getSharedPreferences("CONFIG_PREFS_KEY_DEFAULT", Context.MODE_PRIVATE)
                .getInt("accent_color", AppUtils.getThemeColor(context, R.attr.colorAccent, Color.parseColor("#263238")));
    }

    @SuppressWarnings("unused")
    @CheckResult
    public static @ColorInt
    int getBackgroundColor(@NonNull Context context) {
        // Unlike the other keys, backgroundColor is camel-case, and its last fallback is
        // Color.TRANSPARENT rather than a grey.
        return context.getSharedPreferences("CONFIG_PREFS_KEY_DEFAULT", Context.MODE_PRIVATE)
                .getInt("backgroundColor", AppUtils.getThemeColor(context, android.R.attr.colorBackground, Color.TRANSPARENT));
    }
}
