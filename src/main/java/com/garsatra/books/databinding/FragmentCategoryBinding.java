package com.garsatra.books.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsatra.books.view.tablayout.SlidingTabLayout;

/**
 * View binding for the category fragment, pairing a SlidingTabLayout with the ViewPager whose
 * pages it labels.
 */
public final class FragmentCategoryBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentCategoryBinding(@NonNull RelativeLayout rootView, @NonNull SlidingTabLayout tabLayout,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Hands back the RelativeLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
