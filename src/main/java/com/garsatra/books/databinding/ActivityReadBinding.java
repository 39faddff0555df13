package com.garsatra.books.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.BottomMenu;
import com.garsatra.books.view.CenterPageView;
import com.garsatra.books.view.LoadingView;
import com.garsatra.books.view.ReadingGuide;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.page.GarsaTraPage;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the reading screen: page view, menus, loading overlays, toolbar and an
 * AdView.
 */
public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CenterPageView centerPageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final WebLoading webLoading;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final GarsaTraPage pageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout readerLayout;

  @NonNull
  public final ReadingGuide readingGuide;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BottomMenu bottomMenu;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View statusBarView;

  /**
   * Eighteen positional arguments, several renamed on assignment. refreshLayout becomes
   * centerPageView, shadowBottom becomes bottomLayout, webLoadingPage becomes webLoading, titleTxt
   * becomes titleText, layoutMarquee becomes readerLayout, llBottomMenu becomes bottomMenu, and
   * txtTip becomes progressText.
   */
  public ActivityReadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView coverImage,
      @NonNull AdView adView, @NonNull CenterPageView refreshLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout shadowBottom,
      @NonNull WebLoading webLoadingPage, @NonNull ImageView imgBg, @NonNull GarsaTraPage pageView,
      @NonNull TextView titleTxt, @NonNull RelativeLayout layoutMarquee,
      @NonNull ReadingGuide readingGuide, @NonNull LoadingView loadingView, @NonNull BottomMenu llBottomMenu,
      @NonNull TextView txtTip, @NonNull Toolbar toolbar, @NonNull View statusBarView) {
    // Every argument is stored, so any new view must be added both to the parameter list and as an
    // assignment here.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coverImage = coverImage;
    this.adView = adView;
    this.centerPageView = refreshLayout;
    this.frameLayout = frameLayout;
    this.bottomLayout = shadowBottom;
    this.webLoading = webLoadingPage;
    this.imgBg = imgBg;
    this.pageView = pageView;
    this.titleText = titleTxt;
    this.readerLayout = layoutMarquee;
    this.readingGuide = readingGuide;
    this.loadingView = loadingView;
    this.bottomMenu = llBottomMenu;
    this.progressText = txtTip;
    this.toolbar = toolbar;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
