/*
 * Binds the reading-history screen layout to typed view references. The inflate overloads inflate
 * R.layout.activity_history and pass its root to bind. bind checks seven ids in order and throws a
 * NullPointerException naming the first one that is absent. On success the constructor keeps the
 * root, back button, delete-all text, empty view and list.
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

import com.ddread.lbqwyzmqdb.R;

/**
 * Holds the views of the history screen. The ivNoData and tvHistoryMsg arguments are not
 * kept.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * actionBar is required but discarded. Fields are filled from the arguments by position, so the
   * argument order must match the call in bind.
   */
  public ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back,
      @NonNull TextView deleteAll, @NonNull RelativeLayout emptyView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView ivNoData,
      @NonNull TextView tvHistoryMsg) {
    this.rootView = rootView;
    this.back = back;
    this.deleteAll = deleteAll;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params and attachment happens below.
    // Passing true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched, so after a break it identifies the missing view. With
    // no delete_all in the layout, the message names that resource.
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

      id = R.id.delete_all;
      TextView deleteAll = rootView.findViewById(id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The list lives under historyRecycler and is stored as recyclerView.
      id = R.id.historyRecycler;
      RecyclerView historyRecycler = rootView.findViewById(id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.iv_noData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_history_msg;
      TextView tvHistoryMsg = rootView.findViewById(id);
      if (tvHistoryMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityHistoryBinding((RelativeLayout) rootView, actionBar, back, deleteAll,
          emptyView, historyRecycler, ivNoData, tvHistoryMsg);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
