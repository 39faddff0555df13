package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the cache list screen. Only five of the eight constructor arguments are kept
 * as fields.
 */
public final class ActivityCacheListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and all share view types with their neighbours, so a caller that
   * swaps two ImageViews or RelativeLayouts still compiles.
   */
  public ActivityCacheListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView coverImage,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView headerImage, @NonNull Toolbar toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
