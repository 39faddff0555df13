/*
 * Binds the fragment_category layout to a tab strip and a pager. inflate builds the tree, and bind
 * looks up both children by ID. bind then either wraps them together with the root or throws,
 * naming the one that is missing. The fields are final and set only by the constructor.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentCategoryBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentCategoryBinding(@NonNull RelativeLayout rootView, @NonNull SlidingTabLayout tabLayout,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand, so the returned root is the layout
        // itself; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        int id;
        // If gender_tab is missing, the block breaks at once and gender_viewpager is never looked
        // up, so the error names gender_tab.
        missingId: {
            id = R.id.gender_tab;
            SlidingTabLayout genderTab = rootView.findViewById(id);
            if (genderTab == null) {
                break missingId;
            }

            id = R.id.gender_viewpager;
            ViewPager genderViewpager = rootView.findViewById(id);
            if (genderViewpager == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout or this cast throws ClassCastException.
            return new FragmentCategoryBinding((RelativeLayout) rootView, genderTab,
                    genderViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
