/*
 * Binds the ranking screen layout to typed view references. The inflate overloads inflate
 * R.layout.activity_ranking and pass its root to bind. bind resolves seven ids in order and throws
 * naming the first absent one; otherwise it keeps every view but the action bar. The screen
 * carries a horizontal tab strip with a pager, plus a RecyclerView stored as verticalTabLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.WebLoading;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebLoading loading;

  @NonNull
  public final TextView rankingOrder;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView verticalTabLayout;

  /**
   * Seven of the eight arguments become fields; actionBar is only required.
   */
  public ActivityRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back,
      @NonNull WebLoading loading, @NonNull TextView rankingOrder,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull RecyclerView verticalTabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.loading = loading;
    this.rankingOrder = rankingOrder;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.verticalTabLayout = verticalTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The root is added below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups short-circuit: after the first null, later ids are never searched, and id keeps the
    // failing one for the message below.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading;
      WebLoading loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rankingOrder;
      TextView rankingOrder = rootView.findViewById(id);
      if (rankingOrder == null) {
        break missingId;
      }

      // The tab strip is found under tab_indicator and the pager under tab_vp, the same ids the
      // catalog binding uses.
      id = R.id.tab_indicator;
      SlidingTabLayout tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager tabVp = rootView.findViewById(id);
      if (tabVp == null) {
        break missingId;
      }

      // The view under verticalTabLayout must be a RecyclerView, or the generic assignment throws
      // ClassCastException.
      id = R.id.verticalTabLayout;
      RecyclerView verticalTabLayout = rootView.findViewById(id);
      if (verticalTabLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the arguments follow the constructor's order.
      return new ActivityRankingBinding((RelativeLayout) rootView, actionBar, back, loading,
          rankingOrder, tabIndicator, tabVp, verticalTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
