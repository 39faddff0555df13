package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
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

    @NonNull
    public static FragmentGenderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenderRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gender_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenderRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cate_title;
            TextView cateTitle = rootView.findViewById(id);
            if (cateTitle == null) {
                break missingId;
            }

            id = R.id.catogory;
            RelativeLayout catogory = rootView.findViewById(id);
            if (catogory == null) {
                break missingId;
            }

            id = R.id.classic_book;
            TextView classicBook = rootView.findViewById(id);
            if (classicBook == null) {
                break missingId;
            }

            id = R.id.classic_recycler;
            RecyclerView classicRecycler = rootView.findViewById(id);
            if (classicRecycler == null) {
                break missingId;
            }

            id = R.id.hot_recycler;
            RecyclerView hotRecycler = rootView.findViewById(id);
            if (hotRecycler == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ranking;
            RelativeLayout ranking = rootView.findViewById(id);
            if (ranking == null) {
                break missingId;
            }

            id = R.id.ranking_layout;
            LinearLayout rankingLayout = rootView.findViewById(id);
            if (rankingLayout == null) {
                break missingId;
            }

            id = R.id.ranking_title;
            TextView rankingTitle = rootView.findViewById(id);
            if (rankingTitle == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.top_hot;
            TextView topHot = rootView.findViewById(id);
            if (topHot == null) {
                break missingId;
            }

            id = R.id.topLoading;
            WebLoading topLoading = rootView.findViewById(id);
            if (topLoading == null) {
                break missingId;
            }

            return new FragmentGenderRecommendBinding((RelativeLayout) rootView, cateTitle,
                    catogory, classicBook, classicRecycler, hotRecycler, line2, ranking,
                    rankingLayout, rankingTitle, refreshLayout, search, topHot, topLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
