/*
 * Sets up process-wide state at startup. onCreate publishes the instance through the static
 * context field, records the files directory, creates a silent download notification channel on
 * Android O and later, and then sets up analytics, night mode, language and the library context
 * before registering activity callbacks. The callbacks count started activities, so a change from
 * zero to one started activity is treated as a return to the foreground. On that return a splash
 * screen is launched if the app went to the background earlier and no activity has been created
 * since.
 */
package com.garsatra.books;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.SplashActivity;
import com.umeng.commonsdk.UMConfigure;

import app.ads.AdManager;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppConstants;
import app.lib.core.LibraryContext;

public class DDApplication extends MultiDexApplication {

    /**
     * Stays null until onCreate runs, so the static helpers below throw NullPointerException if
     * they are called earlier.
     */
    public static DDApplication context;

    public static String filesDirPath;

    public static Resources getAppResources() {
        return context.getResources();
    }

    public static String getStringById(int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before any class in them is needed.
        MultiDex.install(this);
    }

    /**
     * Number of activities between onActivityStarted and onActivityStopped, so 0 means none is
     * visible.
     */
    public int activeActivityCount;

    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // onActivityCreated runs before onActivityStarted for a new activity, so the
                // splash shows only when an existing activity restarts. This also stops the
                // launched SplashActivity from triggering another splash.
                AdManager.showSplashOnReturn = false;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ++activeActivityCount;
                // A return from the background moves the count from 0 to 1. Starting a second
                // activity moves it from 1 to 2 and is not treated as a return.
                if (activeActivityCount == 1) {
                    //切到前台,通常在这里显示广告
                    if(AdManager.showSplashOnReturn) {
                        Intent intent = new Intent(activity, SplashActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                --activeActivityCount;
                // The last visible activity has stopped, so the next 0-to-1 start may show the
                // splash.
                if (activeActivityCount == 0) {
                    //切到后台
                    AdManager.showSplashOnReturn = true;
                    //重置AdManager.showWhenLoaded属性为false
                    AdManager.getInstance().showWhenLoaded = false;
                }

            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public final void initLibraryContext() {
        LibraryContext.init(this);
    }

    public final void initLanguage() {
        String lang = FileUtils.getLanguage();
        // With no saved language, the choice comes from the locale check. It is then saved, so
        // later launches take the else branch.
        if (TextUtils.isEmpty(lang)) {
            if (AppConstants.isChinaLocale()) {
                AppConstants.language = "zh";
            } else {
                AppConstants.language = "rTW";
            }
            FileUtils.setLanguage(AppConstants.language);
        } else {
            AppConstants.language = lang;
        }

        // Uses context, so onCreate must set context before calling this.
        AppConstants.setAppLanguage(context, AppConstants.language);
    }

    public void applyDayNightMode() {
        // This runs in Application.onCreate, before any activity exists, so the saved theme flag
        // sets the default mode for every AppCompat activity.
        if (FileUtils.isNightTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }

    public final void initUmengSdk() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY","google", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // context must be set before any other step, because the static helpers and initLanguage
        // read it.
        context = this;

        filesDirPath = getFilesDir().getAbsolutePath();

        // NotificationChannel exists only from API 26. Low importance with lights, vibration and
        // sound turned off keeps download notifications silent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            //8.0以上创建通知渠道
            NotificationChannel channel = new NotificationChannel("download_channel",getString(R.string.download_offline_t), NotificationManager.IMPORTANCE_LOW);
            //不能够进行呼吸闪烁
            channel.enableLights(false);
            //不能够设置震动
            channel.enableVibration(false);
            // A null sound removes the channel's default notification sound.
            channel.setSound(null, null);
            //绑定渠道
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

        }
        // Theme and language are applied here, before any activity starts, so the first screen
        // already uses them.
        initUmengSdk();
        //设置夜晚模式
        applyDayNightMode();
        //设置语言
        initLanguage();

        initLibraryContext();

        registerLifecycleCallbacks();
    }
}
