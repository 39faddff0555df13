package com.garsatra.books.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.NoneScrollViewPager;
import com.garsatra.books.view.tablayout.CommonTabLayout;

/**
 * Holds the views of the main screen: a bottom bar, a NoneScrollViewPager and a CommonTabLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView navHomeText;

  @NonNull
  public final TextView navStoreText;

  @NonNull
  public final NoneScrollViewPager viewPager;

  @NonNull
  public final TextView accountTxt;

  @NonNull
  public final View readingHistoryLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Field and parameter names differ here, so go by position. accountTxt receives navRankingText,
   * and readingHistoryLayout receives frameLayout as a plain View.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView navHomeText,
      @NonNull TextView navStoreText, @NonNull NoneScrollViewPager viewPager,
      @NonNull TextView navRankingText, @NonNull View frameLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.navHomeText = navHomeText;
    this.navStoreText = navStoreText;
    this.viewPager = viewPager;
    this.accountTxt = navRankingText;
    this.readingHistoryLayout = frameLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
