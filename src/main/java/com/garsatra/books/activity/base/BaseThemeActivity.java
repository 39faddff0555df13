/*
 * Adds theming on top of BaseActivity. onCreate excludes the window from autofill on Android O and
 * later, stores a ThemeConfig in statusBarManager and colors the status and navigation bars
 * through setupStatusBar. The "key_is_impressive" preference, which defaults to true, decides
 * which theme colors go on the bars and which color decides between dark and light icons.
 * setNightTheme saves the night preference, switches the AppCompat night mode and posts a
 * "recreate" event on RxBus. Toolbars passed to setSupportActionBar are tinted with the primary
 * color.
 */
package com.garsatra.books.activity.base;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.ddread.lbqwyzmqdb.R;
import com.hwangjr.rxbus.RxBus;

import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import d.c.a.storage.FileUtils;
import d.c.a.style.ReaderStyle;
import d.c.a.style.ThemeConfig;
import d.c.a.theme.ThemeUtils;
import d.c.a.util.AppPrefs;

import java.util.Map;

public abstract class BaseThemeActivity<T extends BasePresenter> extends BaseActivity<T> {

    public ThemeConfig statusBarManager;

    /**
     * Reads the preference and treats a missing value as true.
     */
    public boolean isImpressiveMode() {
        final AppPrefs prefs = AppPrefs.getInstance();
        boolean isImpressive = prefs.prefs.getBoolean("key_is_impressive", true);
        return isImpressive;
    }

    public void setupStatusBar() {
        // Any exception from the color lookup is swallowed, so the icon and navigation bar setup
        // below still runs.
        try {
            if (isImpressiveMode()) {
                statusBarManager.barParams.statusBarColor = ThemeUtils.getPrimaryColor(this);
            } else {
                statusBarManager.barParams.statusBarColor = ThemeUtils.getStatusBarColor(this);
            }
        } catch (Exception ignored) {
        }

        try {
            // The status bar gets a dark font when the color it is judged against is light. In
            // impressive mode that is the primary color, but if the primary color is dark the
            // primary dark color is checked instead, just as in normal mode.
            if (isImpressiveMode() && AppUtils.isLightColor(ThemeUtils.getPrimaryColor(this))) {
                statusBarManager.statusBarDarkFont(true, 0.2f);
            } else {
                if (AppUtils.isLightColor(ThemeUtils.getPrimaryDarkColor(this))) {
                    statusBarManager.statusBarDarkFont(true, 0.2f);
                } else {
                    statusBarManager.statusBarDarkFont(false, 0.0f);
                }
            }

            final AppPrefs prefs = AppPrefs.getInstance();
            boolean isImpressive = prefs.prefs.getBoolean("key_is_impressive", true);
            // In normal mode the navigation bar is black with light icons. In impressive mode it
            // changes only when ThemeConfig.isImpressiveSupported() is true: it takes the primary
            // dark color, and its icons turn dark when the primary color is light.
            if (!isImpressive) {
                statusBarManager.navigationBarColor(R.color.black);
                statusBarManager.navigationBarDarkIcon(false, 0.3f);
            } else {
                if (ThemeConfig.isImpressiveSupported()) {
                    statusBarManager.navigationBarColorInt(ThemeUtils.getPrimaryDarkColor(this));
                    if (AppUtils.isLightColor(ThemeUtils.getPrimaryColor(this))) {
                        statusBarManager.navigationBarDarkIcon(true, 0.3f);
                    } else {
                        statusBarManager.navigationBarDarkIcon(false, 0.3f);
                    }
                }
            }
            // apply pushes every setting made above onto the window. Any exception here is
            // swallowed, so a theming failure does not stop the activity.
            statusBarManager.apply();
        } catch (Exception ignored) {
        }

    }

    public void setNightTheme(boolean isNightTheme) {
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.editor.putBoolean("key_is_night_theme", isNightTheme);
        // commit returns only after the write, so the new value is stored before the night mode is
        // chosen below.
        prefs.editor.commit();

        if (FileUtils.isNightTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Posts the value true under the "recreate" tag, and subscribers to that tag handle the
        // rebuild.
        RxBus.get().post("recreate", true);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Map<String, ReaderStyle> styles = ThemeConfig.styles;

        // A new ThemeConfig is built and applied on each configuration change. The stored
        // statusBarManager is not reused.
        new ThemeConfig(this).apply();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setImportantForAutofill exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        Map<String, ReaderStyle> styles = ThemeConfig.styles;

        // super.onCreate has already called initView and initData, so statusBarManager is still
        // null during those calls.
        statusBarManager = new ThemeConfig(this);
        setupStatusBar();
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        // A null toolbar is passed to the superclass untouched.
        if (toolbar != null) {
            toolbar.setBackgroundColor(ThemeUtils.getPrimaryColor(this));
        }
        super.setSupportActionBar(toolbar);
    }

}
