package com.garsatra.books.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.WebLoading;

/**
 * View binding for the gender recommendation fragment, with two lists, a divider and a loading
 * view under a refresh layout.
 */
public final class FragmentGenderRecommendBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebLoading loading;

    /**
     * Only nine of the fourteen arguments are kept. The TextViews change, mFirstText,
     * mFirstOrderText and mSecondOrderText and the LinearLayout firstOrderLayout are accepted but
     * not stored, so callers cannot reach them through this binding.
     */
    public FragmentGenderRecommendBinding(@NonNull RelativeLayout rootView, @NonNull TextView change,
                                          @NonNull RelativeLayout headerLayout, @NonNull TextView mFirstText,
                                          @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
                                          @NonNull View divider, @NonNull RelativeLayout contentLayout,
                                          @NonNull LinearLayout firstOrderLayout, @NonNull TextView mFirstOrderText,
                                          @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView titleText,
                                          @NonNull TextView mSecondOrderText, @NonNull WebLoading loading) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.loading = loading;
    }

    /**
     * Returns the constructor's rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
