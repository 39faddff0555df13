/*
 * Inflates the layout_bottom_menu layout and fetches its child views by id into final fields, so
 * callers reach each widget without searching again. Both inflate overloads build the view tree
 * and pass it to bind, and bind also accepts a tree inflated elsewhere. bind checks eleven ids in
 * a fixed order and stops at the first absent one with a NullPointerException that names it. Only
 * when every id is found does it cast the root to RelativeLayout and build the binding.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.BottomChapterSetting;
import com.garsatra.books.view.BottomReadSetting;
import com.garsatra.books.view.BottomScreenSetting;
import com.garsatra.books.view.BottomStyleSetting;

/**
 * Each instance belongs to one inflated view tree. Every field is final and set only in the
 * constructor, so binding another tree needs a new instance.
 */
public final class LayoutBottomMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot; it is the same object that bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomMenu;

  @NonNull
  public final BottomChapterSetting chapterCatalog;

  @NonNull
  public final BottomScreenSetting chapterSetting;

  @NonNull
  public final BottomStyleSetting chapterStyle;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final BottomReadSetting readSetting;

  @NonNull
  public final View vwNavigationBar;

  /**
   * bind calls this only after every lookup has returned non-null, so bound instances hold no null
   * fields. A direct caller must supply non-null views to keep that true.
   */
  public LayoutBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomMenu, @NonNull BottomChapterSetting chapterCatalog,
      @NonNull BottomScreenSetting chapterSetting, @NonNull BottomStyleSetting chapterStyle,
      @NonNull LinearLayout llAdjust, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llNavigationBar, @NonNull LinearLayout llRead,
      @NonNull LinearLayout llSetting, @NonNull BottomReadSetting readSetting,
      @NonNull View vwNavigationBar) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.chapterCatalog = chapterCatalog;
    this.chapterSetting = chapterSetting;
    this.chapterStyle = chapterStyle;
    this.llAdjust = llAdjust;
    this.llCatalog = llCatalog;
    this.llRead = llRead;
    this.llSetting = llSetting;
    this.readSetting = readSetting;
    this.vwNavigationBar = vwNavigationBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than parent. A
    // non-null parent still supplies layout params for that root.
    View rootView = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutBottomMenuBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    // The ids are checked in this order, so when several are absent the message names the
    // earliest. For example, with both bottom_menu and ll_read gone, only bottom_menu is reported.
    missingId: {
      id = R.id.bottom_menu;
      FrameLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.chapter_catlog;
      BottomChapterSetting chapterCatalog = rootView.findViewById(id);
      if (chapterCatalog == null) {
        break missingId;
      }

      id = R.id.chapter_setting;
      BottomScreenSetting chapterSetting = rootView.findViewById(id);
      if (chapterSetting == null) {
        break missingId;
      }

      id = R.id.chapter_style;
      BottomStyleSetting chapterStyle = rootView.findViewById(id);
      if (chapterStyle == null) {
        break missingId;
      }

      id = R.id.ll_adjust;
      LinearLayout llAdjust = rootView.findViewById(id);
      if (llAdjust == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = rootView.findViewById(id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.llNavigationBar;
      LinearLayout llNavigationBar = rootView.findViewById(id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.read_setting;
      BottomReadSetting readSetting = rootView.findViewById(id);
      if (readSetting == null) {
        break missingId;
      }

      id = R.id.vwNavigationBar;
      View vwNavigationBar = rootView.findViewById(id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root of the given tree is not a RelativeLayout.
      return new LayoutBottomMenuBinding((RelativeLayout) rootView, bottomMenu, chapterCatalog,
          chapterSetting, chapterStyle, llAdjust, llCatalog, llNavigationBar, llRead, llSetting,
          readSetting, vwNavigationBar);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/chapter_catlog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
