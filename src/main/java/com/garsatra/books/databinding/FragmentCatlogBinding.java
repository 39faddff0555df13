/*
 * Binds the fragment_catlog layout, whose only required child is a fast-scrolling list found by ID
 * catlogRecycler and exposed as catalogList. inflate builds the tree and bind wraps it, or throws
 * if the list is missing.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.fastscroll.FastScrollRecyclerView;

public final class FragmentCatlogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FastScrollRecyclerView catalogList;

    public FragmentCatlogBinding(@NonNull RelativeLayout rootView, @NonNull FastScrollRecyclerView catalogList) {
        this.rootView = rootView;
        this.catalogList = catalogList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatlogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the layout root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_catlog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatlogBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block, and the failure path inline
        // always names catlogRecycler.
        int id = R.id.catlogRecycler;
        FastScrollRecyclerView catlogRecycler = rootView.findViewById(id);
        if (catlogRecycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires the layout root to be a RelativeLayout; any other type throws
        // ClassCastException.
        return new FragmentCatlogBinding((RelativeLayout) rootView, catlogRecycler);
    }
}
