/*
 * Binds the catalog screen layout to typed view references. inflate inflates
 * R.layout.activity_catlog with no parent and hands the root to bind. bind looks up four views,
 * rejects the layout if any is absent, and stores the cover, tab strip and pager.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCatlogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * actionBar is accepted but not stored; only the cover, tabLayout and viewPager stay
   * reachable.
   */
  public ActivityCatlogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView cover,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cover = cover;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatlogBinding inflate(@NonNull LayoutInflater inflater) {
    // No overload takes a parent, so the root always comes back detached.
    return bind(inflater.inflate(R.layout.activity_catlog, null, false));
  }

  @NonNull
  public static ActivityCatlogBinding bind(@NonNull View rootView) {
    RelativeLayout actionBar = rootView.findViewById(R.id.action_bar);
    ImageView cover = rootView.findViewById(R.id.cover);
    SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_indicator);
    ViewPager viewPager = rootView.findViewById(R.id.tab_vp);
    // All four lookups run before this single check, so the exception names only the layout, not
    // which id was missing.
    if (actionBar == null || cover == null || tabLayout == null || viewPager == null) {
      throw new NullPointerException("Missing required view in activity_catlog");
    }
    // The cast requires a RelativeLayout root; the tab strip comes from tab_indicator and the
    // pager from tab_vp.
    return new ActivityCatlogBinding((RelativeLayout) rootView, actionBar, cover, tabLayout, viewPager);
  }
}
