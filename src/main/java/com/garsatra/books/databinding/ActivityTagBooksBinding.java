package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.EmptyView;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.refresh.DaisyRefreshLayout;

/**
 * Holds the views of the tag books screen: a list inside a DaisyRefreshLayout, with empty and
 * loading views.
 */
public final class ActivityTagBooksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final WebLoading webLoading;

  @NonNull
  public final DaisyRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names do not match the fields. reslut becomes recyclerView, keywordText becomes
   * emptyView, and searchList becomes refreshLayout.
   */
  public ActivityTagBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView headerImage,
      @NonNull RecyclerView reslut, @NonNull EmptyView keywordText, @NonNull WebLoading webLoading,
      @NonNull DaisyRefreshLayout searchList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.recyclerView = reslut;
    this.emptyView = keywordText;
    this.webLoading = webLoading;
    this.refreshLayout = searchList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
