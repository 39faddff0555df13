/*
 * Shows a guide screen that inflates its layout through view binding in initView and closes as
 * soon as the user touches any part the views do not consume.
 */
package com.garsatra.books.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.garsatra.books.activity.base.BaseActivity;
import com.garsatra.books.databinding.ActivityOpenGuideBinding;

import app.mvp.BasePresenter;

public class OpenGuideActivity extends BaseActivity<BasePresenter> {

    public ActivityOpenGuideBinding binding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        binding = ActivityOpenGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch reaching the activity finishes it, and returning true reports the event as
        // handled.
        finish();
        return true;
    }
}
