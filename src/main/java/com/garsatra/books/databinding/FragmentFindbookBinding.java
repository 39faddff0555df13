/*
 * Binds the fragment_findbook layout to a sliding tab strip and a pager. inflate builds the tree,
 * and bind looks up both children by ID, checking tab_tl_indicator before tab_vp. bind either
 * returns the binding or throws, naming the first ID it did not find.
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

public final class FragmentFindbookBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with ID tab_tl_indicator.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Filled from the view with ID tab_vp.
     */
    @NonNull
    public final ViewPager viewPager;

    public FragmentFindbookBinding(@NonNull RelativeLayout rootView, @NonNull SlidingTabLayout tabLayout,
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
    public static FragmentFindbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindbookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_findbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindbookBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup lets a break report exactly the view that was missing;
        // tab_vp is searched only after tab_tl_indicator is found.
        missingId: {
            id = R.id.tab_tl_indicator;
            SlidingTabLayout tabTlIndicator = rootView.findViewById(id);
            if (tabTlIndicator == null) {
                break missingId;
            }

            id = R.id.tab_vp;
            ViewPager tabVp = rootView.findViewById(id);
            if (tabVp == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout or this cast throws ClassCastException.
            return new FragmentFindbookBinding((RelativeLayout) rootView, tabTlIndicator, tabVp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
