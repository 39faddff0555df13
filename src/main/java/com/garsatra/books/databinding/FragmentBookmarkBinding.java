/*
 * Binds the bookmark fragment layout to typed view references. Both inflate overloads inflate
 * R.layout.fragment_bookmark and pass its root to bind, which resolves five ids in order and
 * throws naming the first one missing. On success the constructor keeps every view except the
 * no-data image.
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
 * Holds the bookmark fragment's views: a list, a clear-all text, an empty view and a divider under a
 * RelativeLayout root.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final View shadowLine;

  /**
   * ivNoData is not stored.
   */
  public FragmentBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView clearAll,
      @NonNull RelativeLayout emptyView, @NonNull ImageView ivNoData, @NonNull View shadowLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.clearAll = clearAll;
    this.emptyView = emptyView;
    this.shadowLine = shadowLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attachToRoot false. When
    // attachToParent is true the root is added here, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order. A layout without iv_noData passes three checks and breaks
    // with id set to R.id.iv_noData, even though that view is not stored.
    missingId: {
      // The list comes from bookMarkRecycler and becomes the recyclerView field.
      id = R.id.bookMarkRecycler;
      RecyclerView bookMarkRecycler = rootView.findViewById(id);
      if (bookMarkRecycler == null) {
        break missingId;
      }
      id = R.id.clearAll;
      TextView clearAll = rootView.findViewById(id);
      if (clearAll == null) {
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
      id = R.id.shadow_line;
      View shadowLine = rootView.findViewById(id);
      if (shadowLine == null) {
        break missingId;
      }
      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new FragmentBookmarkBinding((RelativeLayout) rootView, bookMarkRecycler, clearAll,
          emptyView, ivNoData, shadowLine);
    }
    // getResourceName converts the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
