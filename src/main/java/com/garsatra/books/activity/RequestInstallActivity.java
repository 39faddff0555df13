/*
 * Sends the user to the system screen for allowing installs from unknown sources, then finishes
 * itself with no transition animation. OpenGuideTask, built on this activity, is posted to run 300
 * ms later and is not cancelled by finish.
 */
package com.garsatra.books.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.garsatra.books.activity.base.BaseActivity;

import app.mvp.BasePresenter;
import app.ui.handlers.OpenGuideTask;

// 引导用户到设置界面
public class RequestInstallActivity extends BaseActivity<BasePresenter> {
    /**
     * Created with the constructing thread's looper, normally the main thread, so the delayed task
     * runs there.
     */
    public final Handler mHandler = new Handler();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
        mHandler.postDelayed(new OpenGuideTask(this),300L);
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
