/*
 * Binds the fragment_ranking layout to a list, an empty-state view and a loading view. inflate
 * builds the tree, and bind looks up the three children in order. bind stops at the first one
 * absent and throws with its resource name; otherwise it passes all three to the constructor,
 * which stores them in final fields.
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

public final class FragmentRankingBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with ID cateRecycler.
     */
    @NonNull
    public final RecyclerView rankingList;

    /**
     * Filled from the view with ID empty.
     */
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankingBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the first missing view's
        // ID.
        missingId: {
            id = R.id.cateRecycler;
            RecyclerView cateRecycler = rootView.findViewById(id);
            if (cateRecycler == null) {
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

            // The layout root must be a RelativeLayout or this cast throws ClassCastException.
            return new FragmentRankingBinding((RelativeLayout) rootView, cateRecycler, empty,
                    loading);
        }
        // Example: if cateRecycler is found but empty is not, the message names empty, and loading
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
