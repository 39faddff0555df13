/*
 * Binds the tags layout, whose root is itself a RecyclerView, so rootView and recyclerView hold
 * the same view. Both inflate overloads go through bind, which casts the root and builds the
 * binding.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

public final class LayoutTagsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutTagsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView tagList) {
        this.rootView = rootView;
        this.recyclerView = tagList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTagsBinding bind(@NonNull View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a RecyclerView, and the one view
        // fills both fields.
        RecyclerView root2 = (RecyclerView) root;
        return new LayoutTagsBinding(root2, root2);
    }
}
