/*
 * Base for presenter-backed activities that wires up shared services when created and releases
 * them when destroyed. onCreate registers the activity on RxBus and adds a weak reference to it in
 * the shared ActivityStack. It then applies the stored app language, creates and attaches the
 * presenter, and calls initView followed by initData. onDestroy unregisters from RxBus, removes
 * this activity's entry from the stack and then calls start on the presenter if there is one.
 */
package com.garsatra.books.activity.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hwangjr.rxbus.RxBus;

import app.ui.handlers.ActivityStack;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import d.c.a.util.AppConstants;

import java.lang.ref.WeakReference;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    public T presenter;

    /**
     * createPresenter may return null, and then no view is attached.
     */
    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public abstract T createPresenter();

    public void hideKeyboard() {
        // The decor view's window token is used, so the keyboard is hidden no matter which view in
        // the window has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Maps the app's own orientation codes to Android's requested-orientation constants: 0 is
     * unspecified, 1 is portrait, 2 is landscape, 3 follows the sensor. Any other
     * value leaves the current orientation unchanged.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void setScreenOrientation(int orientation) {
        switch (orientation) {
            case 0: {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
            }
            case 1: {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            }
            case 2: {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            }
            case 3: {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering makes this activity's RxBus subscriber methods receive events. onDestroy
        // undoes it.
        RxBus.get().register(this);
        // The weak reference lets a destroyed activity be collected even if its stack entry is
        // never removed.
        ActivityStack.getInstance().activities.add(new WeakReference<>(this));
        boolean isRecreate = getIntent() != null &&
                getIntent().getBooleanExtra("key_is_recreate", false);
        // The language is applied before the presenter is created and before initView runs, so
        // resources loaded by subclasses use that locale.
        AppConstants.setAppLanguage(this, AppConstants.language);
        // The presenter is created and attached before initView and initData, so subclasses can
        // use it in both.
        presenter = createPresenter();
        attachPresenter();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // drop this activity from the stack
        ActivityStack activityStack = ActivityStack.getInstance();
        // Entries are matched by identity, and the loop stops at the first match, so only one
        // entry is removed. Cleared references are skipped and stay in the list.
        for (WeakReference<Activity> reference : activityStack.activities) {
            Activity activity = reference.get();
            if (activity != null && activity == this) {
                activityStack.activities.remove(reference);
                break;
            }
        }
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    public abstract void initView();

    public abstract void initData();
}
