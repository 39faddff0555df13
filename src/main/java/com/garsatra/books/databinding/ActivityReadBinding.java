/*
 * Binds the reader screen layout to typed view references. The inflate overloads inflate
 * R.layout.activity_read and pass its root to bind, which resolves seventeen ids in a fixed order.
 * It throws naming the first one missing. On success every found view is kept as a field alongside
 * the root: the app bar, toolbar, page view, menus, loading indicators and a banner AdView.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.BottomMenu;
import com.garsatra.books.view.CenterPageView;
import com.garsatra.books.view.LoadingView;
import com.garsatra.books.view.ReadingGuide;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.page.GarsaTraPage;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds eighteen final fields, one per constructor argument, each set once in the constructor.
 */
public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  /**
   * Bound from the banner id.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final CenterPageView centerPageView;

  /**
   * Bound from the fl_menu id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llMenuTop;

  @NonNull
  public final WebLoading loading;

  @NonNull
  public final ImageView more;

  @NonNull
  public final GarsaTraPage pageView;

  /**
   * Bound from the title id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Bound from the read_content id.
   */
  @NonNull
  public final RelativeLayout readerLayout;

  /**
   * Bound from the read_guide id.
   */
  @NonNull
  public final ReadingGuide readingGuide;

  /**
   * Bound from readLoading; this is a LoadingView, separate from the loading field, which is a
   * WebLoading.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * Bound from the read_menu_bottom id.
   */
  @NonNull
  public final BottomMenu bottomMenu;

  @NonNull
  public final TextView reading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vMenuBg;

  /**
   * Eighteen positional arguments repeat types such as ImageView (back, more) and TextView
   * (titleText, reading). Swapping two of the same type still compiles but binds the wrong view.
   */
  public ActivityReadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull AdView adView, @NonNull CenterPageView centerPageView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llMenuTop,
      @NonNull WebLoading loading, @NonNull ImageView more, @NonNull GarsaTraPage pageView,
      @NonNull TextView titleText, @NonNull RelativeLayout readerLayout,
      @NonNull ReadingGuide readingGuide, @NonNull LoadingView loadingView, @NonNull BottomMenu bottomMenu,
      @NonNull TextView reading, @NonNull Toolbar toolbar, @NonNull View vMenuBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.adView = adView;
    this.centerPageView = centerPageView;
    this.frameLayout = frameLayout;
    this.llMenuTop = llMenuTop;
    this.loading = loading;
    this.more = more;
    this.pageView = pageView;
    this.titleText = titleText;
    this.readerLayout = readerLayout;
    this.readingGuide = readingGuide;
    this.loadingView = loadingView;
    this.bottomMenu = bottomMenu;
    this.reading = reading;
    this.toolbar = toolbar;
    this.vMenuBg = vMenuBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The root is attached below,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order, and id is set before each one so a break
    // carries the missing id to the throw. For example, a layout without more stops after seven
    // successful lookups and reports R.id.more.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      // AdView comes from Google Mobile Ads; the view under banner must be that type or the
      // assignment throws ClassCastException.
      AdView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.centerPageView;
      CenterPageView centerPageView = rootView.findViewById(id);
      if (centerPageView == null) {
        break missingId;
      }

      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu_top;
      LinearLayout llMenuTop = rootView.findViewById(id);
      if (llMenuTop == null) {
        break missingId;
      }

      // loading here is a WebLoading and readLoading below is a LoadingView; both are required.
      id = R.id.loading;
      WebLoading loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pageView;
      GarsaTraPage pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.read_content;
      RelativeLayout readContent = rootView.findViewById(id);
      if (readContent == null) {
        break missingId;
      }

      id = R.id.read_guide;
      ReadingGuide readGuide = rootView.findViewById(id);
      if (readGuide == null) {
        break missingId;
      }

      id = R.id.readLoading;
      LoadingView readLoading = rootView.findViewById(id);
      if (readLoading == null) {
        break missingId;
      }

      id = R.id.read_menu_bottom;
      BottomMenu readMenuBottom = rootView.findViewById(id);
      if (readMenuBottom == null) {
        break missingId;
      }

      id = R.id.reading;
      TextView reading = rootView.findViewById(id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_menu_bg;
      // vMenuBg is typed as plain View, so any widget under v_menu_bg passes.
      View vMenuBg = rootView.findViewById(id);
      if (vMenuBg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the root and all seventeen found views go to the
      // constructor.
      return new ActivityReadBinding((RelativeLayout) rootView, appBar, back, banner,
          centerPageView, flMenu, llMenuTop, loading, more, pageView, title, readContent, readGuide,
          readLoading, readMenuBottom, reading, toolbar, vMenuBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
