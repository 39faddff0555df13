/*
 * Binds the fragment_gender_recommend layout. bind looks up thirteen child views by ID in a fixed
 * order and stops at the first one missing, throwing with its resource name. Only when all
 * thirteen are found does it call the constructor, which keeps eight of them plus the root as
 * final fields. The five discarded views must still exist in the layout for binding to succeed.
 * The inflate overloads build the tree and pass its root to bind.
 */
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

public final class FragmentGenderRecommendBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout catogory;

    @NonNull
    public final RecyclerView classicRecycler;

    @NonNull
    public final RecyclerView hotRecycler;

    /**
     * Filled from the view with ID line2, and typed as a plain View.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout ranking;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView search;

    /**
     * Filled from the view with ID topLoading.
     */
    @NonNull
    public final WebLoading loading;

    /**
     * Only nine of the fourteen arguments are kept. The TextViews cateTitle, classicBook,
     * rankingTitle and topHot and the LinearLayout rankingLayout are accepted but
     * not stored, so callers cannot reach them through this binding.
     */
    public FragmentGenderRecommendBinding(@NonNull RelativeLayout rootView, @NonNull TextView cateTitle,
                                          @NonNull RelativeLayout catogory, @NonNull TextView classicBook,
                                          @NonNull RecyclerView classicRecycler, @NonNull RecyclerView hotRecycler,
                                          @NonNull View divider, @NonNull RelativeLayout ranking,
                                          @NonNull LinearLayout rankingLayout, @NonNull TextView rankingTitle,
                                          @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView search,
                                          @NonNull TextView topHot, @NonNull WebLoading loading) {
        this.rootView = rootView;
        this.catogory = catogory;
        this.classicRecycler = classicRecycler;
        this.hotRecycler = hotRecycler;
        this.divider = divider;
        this.ranking = ranking;
        this.refreshLayout = refreshLayout;
        this.search = search;
        this.loading = loading;
    }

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
        // Inflates detached so the returned view is the layout root, which bind needs; parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gender_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenderRecommendBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the same order as the constructor's parameters. The first null breaks
        // out with id still set to that view's ID, so no later view is searched.
        missingId: {
            // cate_title is required here even though the constructor drops it, and the same holds
            // for classic_book, ranking_layout, ranking_title and top_hot.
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

            // Arguments are matched by position only. line2 lands in divider and topLoading in
            // loading. Reordering the parameters without reordering this call would swap
            // same-typed views, such as the two RecyclerViews or the TextViews, with no compile
            // error.
            return new FragmentGenderRecommendBinding((RelativeLayout) rootView, cateTitle,
                    catogory, classicBook, classicRecycler, hotRecycler, line2, ranking,
                    rankingLayout, rankingTitle, refreshLayout, search, topHot, topLoading);
        }
        // Example: if every view up to ranking_layout is found but ranking_title is missing, id
        // holds R.id.ranking_title, and refresh_layout onward are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
