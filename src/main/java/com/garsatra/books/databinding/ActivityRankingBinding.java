package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.tablayout.SlidingTabLayout;

/**
 * Holds the views of the ranking screen: tabs, a pager and a list.
 */
public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final WebLoading webLoading;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The last argument, recommendList, is stored as recyclerView, so code using the field gets the
   * recommendation list.
   */
  public ActivityRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView coverImage,
      @NonNull WebLoading webLoading, @NonNull TextView titleTxt,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull RecyclerView recommendList) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.webLoading = webLoading;
    this.titleTxt = titleTxt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // The field and parameter names differ here, so renaming either one leaves the other
    // unchanged.
    this.recyclerView = recommendList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
