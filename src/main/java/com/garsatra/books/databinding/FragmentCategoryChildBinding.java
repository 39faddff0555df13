/*
 * Binds the fragment_category_child layout to a pager, a loading view and a list. The inflate
 * overloads build the tree and hand its root to bind. bind looks up the three children in order
 * and stops at the first one that is absent. It throws with that view's resource name, or builds
 * the binding when all three are found.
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
import com.garsatra.books.view.NoneScrollViewHorPager;
import com.garsatra.books.view.WebLoading;

public final class FragmentCategoryChildBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with ID category_viewpager.
     */
    @NonNull
    public final NoneScrollViewHorPager pager;

    @NonNull
    public final WebLoading loading;

    /**
     * Filled from the view with ID verticalTabLayout, which is looked up as a RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCategoryChildBinding(@NonNull RelativeLayout rootView, @NonNull NoneScrollViewHorPager pager,
                                        @NonNull WebLoading loading, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pager = pager;
        this.loading = loading;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which bind needs; if
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_category_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryChildBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so a break leaves it holding the ID of the first view
        // not found.
        missingId: {
            id = R.id.category_viewpager;
            NoneScrollViewHorPager categoryViewpager = rootView.findViewById(id);
            if (categoryViewpager == null) {
                break missingId;
            }

            id = R.id.loading;
            WebLoading loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.verticalTabLayout;
            RecyclerView verticalTabLayout = rootView.findViewById(id);
            if (verticalTabLayout == null) {
                break missingId;
            }

            return new FragmentCategoryChildBinding((RelativeLayout) rootView, categoryViewpager,
                    loading, verticalTabLayout);
        }
        // Example: with category_viewpager and loading present but verticalTabLayout absent, id is
        // R.id.verticalTabLayout and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
