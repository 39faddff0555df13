/*
 * Binds the layout_books layout to a list, an empty-state view, a loading view and a
 * pull-to-refresh container. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the four children in order and throws at the first one missing, naming its resource.
 * Otherwise it builds the binding, and every field is final and set once in the constructor.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.EmptyView;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.refresh.DaisyRefreshLayout;

public final class LayoutBooksBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with ID bookRecycler.
     */
    @NonNull
    public final RecyclerView bookList;

    /**
     * Holds the constructor's emptyView argument, which bind takes from the view with ID empty.
     */
    @NonNull
    public final EmptyView empty;

    @NonNull
    public final WebLoading loading;

    /**
     * Filled from the view with ID pullToRefresh.
     */
    @NonNull
    public final DaisyRefreshLayout refreshLayout;

    public LayoutBooksBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bookList,
                              @NonNull EmptyView emptyView, @NonNull WebLoading loading,
                              @NonNull DaisyRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.bookList = bookList;
        this.empty = emptyView;
        this.loading = loading;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBooksBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.layout_books, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBooksBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the first missing view,
        // and the remaining lookups are skipped.
        missingId: {
            id = R.id.bookRecycler;
            RecyclerView bookRecycler = rootView.findViewById(id);
            if (bookRecycler == null) {
                break missingId;
            }
            id = R.id.empty;
            EmptyView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }
            id = R.id.loading;
            WebLoading loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.pullToRefresh;
            DaisyRefreshLayout pullToRefresh = rootView.findViewById(id);
            if (pullToRefresh == null) {
                break missingId;
            }
            // The layout root must be a RelativeLayout or this cast throws ClassCastException.
            return new LayoutBooksBinding((RelativeLayout) rootView, bookRecycler, empty, loading,
                    pullToRefresh);
        }
        // Example: if bookRecycler, empty and loading are found but pullToRefresh is absent, id
        // holds R.id.pullToRefresh and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
