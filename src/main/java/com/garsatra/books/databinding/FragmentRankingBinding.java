package com.garsatra.books.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.EmptyView;
import com.garsatra.books.view.WebLoading;

/**
 * View binding for a ranking page. The list, the empty placeholder and the loading view share one
 * RelativeLayout root.
 */
public final class FragmentRankingBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rankingList;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final WebLoading loading;

    public FragmentRankingBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rankingList,
                                  @NonNull EmptyView emptyView, @NonNull WebLoading loading) {
        this.rootView = rootView;
        this.rankingList = rankingList;
        this.emptyView = emptyView;
        this.loading = loading;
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
