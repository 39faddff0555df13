/*
 * Holds typed references to the child views of the fragment_bookself layout, so callers do not
 * have to look them up again. The two inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID in a fixed order. It either builds the binding or
 * throws, naming the first ID it could not find. Every field is final and set once in the
 * constructor, and getRoot returns the same root that bind received.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.WebLoading;

public final class FragmentBookselfBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView history;

    @NonNull
    public final WebLoading loading;

    @NonNull
    public final ImageView more;

    /**
     * Filled from the view with ID recycler_bookshelf.
     */
    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Filled from the view with ID title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The toolbar argument is accepted but not stored, so callers cannot reach that view through
     * this binding.
     */
    public FragmentBookselfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView history,
                                   @NonNull WebLoading loading, @NonNull ImageView more,
                                   @NonNull RecyclerView bookList, @NonNull SwipeRefreshLayout refreshLayout,
                                   @NonNull TextView titleText, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.history = history;
        this.loading = loading;
        this.more = more;
        this.bookList = bookList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookselfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root gets no layout params from a container and
        // is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookselfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs, while parent
        // still supplies layout params. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_bookself, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookselfBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its findViewById call, so a break leaves id holding the first
        // missing view's ID and skips every later lookup.
        missingId: {
            id = R.id.history;
            ImageView history = rootView.findViewById(id);
            if (history == null) {
                break missingId;
            }

            id = R.id.loading;
            WebLoading loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = R.id.recycler_bookshelf;
            RecyclerView recyclerBookshelf = rootView.findViewById(id);
            if (recyclerBookshelf == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The toolbar must exist for bind to succeed, even though the constructor does not
            // keep it.
            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentBookselfBinding((RelativeLayout) rootView, history, loading, more,
                    recyclerBookshelf, refreshLayout, title, toolbar);
        }
        // Example: if history and loading are found but more is absent, id still holds R.id.more,
        // and the message ends with its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
