/*
 * Binds the cache-list screen layout to typed view references. Both inflate overloads inflate
 * R.layout.activity_cache_list and pass the root to bind. bind looks up seven views by id in a
 * fixed order and throws on the first one that is absent; otherwise it builds the binding. After
 * construction, only the root, back button, list, empty view and toolbar stay reachable as fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCacheListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional: bind passes the view found under cacheListRecycler as recyclerView.
   * appBar, ivNoData and txtTitle are required here but are not kept.
   */
  public ActivityCacheListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout emptyView,
      @NonNull ImageView ivNoData, @NonNull Toolbar toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cache_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this labelled block, id still
    // names the missing view. For example, a layout that lacks back breaks out with id equal to
    // R.id.back.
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

      id = R.id.cacheListRecycler;
      RecyclerView cacheListRecycler = rootView.findViewById(id);
      if (cacheListRecycler == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_noData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCacheListBinding((RelativeLayout) rootView, appBar, back,
          cacheListRecycler, emptyView, ivNoData, toolbar, txtTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
