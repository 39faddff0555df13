/*
 * Provides a ViewPager that answers false to canScrollHorizontally for both directions, so any
 * code that checks it treats this pager as unable to scroll sideways.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoneScrollViewHorPager extends ViewPager {

    private boolean enabled = false;

    public NoneScrollViewHorPager(@NonNull Context context) {
        super(context);
    }

    public NoneScrollViewHorPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * direction is ignored: a negative or positive value both get false.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

}
