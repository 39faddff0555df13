package com.garsatra.books.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.NoneScrollViewHorPager;
import com.garsatra.books.view.WebLoading;

/**
 * View binding for one category page. It holds a NoneScrollViewHorPager, a loading view and the
 * list.
 */
public final class FragmentCategoryChildBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NoneScrollViewHorPager pager;

    @NonNull
    public final WebLoading loading;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCategoryChildBinding(@NonNull RelativeLayout rootView, @NonNull NoneScrollViewHorPager pager,
                                        @NonNull WebLoading loading, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pager = pager;
        this.loading = loading;
        this.recyclerView = recyclerView;
    }

    /**
     * Always returns the rootView passed in, never a new view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
