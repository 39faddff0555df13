/*
 * Switches off the pager's own swipe paging by refusing touch events at both points where
 * ViewPager would start a drag.
 */
package com.garsatra.books.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes: its pages change only through setCurrentItem (the main tab bar).
 */
public class NoneScrollViewPager extends ViewPager {

    public NoneScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoneScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False lets every gesture pass to the current page's views instead of being captured for
        // paging.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // False also declines touches that no child consumed, so the pager never tracks a drag.
        return false;
    }
}
