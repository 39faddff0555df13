package com.garsatra.books.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.EmptyView;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.refresh.DaisyRefreshLayout;

/**
 * Shared binding for a book list screen. The DaisyRefreshLayout drives pull-to-refresh, and
 * EmptyView and WebLoading cover the empty and loading states.
 */
public final class LayoutBooksBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final WebLoading loading;

    @NonNull
    public final DaisyRefreshLayout refreshLayout;

    /**
     * Every argument is stored as given, so all five views are reachable through this binding.
     */
    public LayoutBooksBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bookList,
                              @NonNull EmptyView emptyView, @NonNull WebLoading loading,
                              @NonNull DaisyRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.bookList = bookList;
        this.emptyView = emptyView;
        this.loading = loading;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the RelativeLayout passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
