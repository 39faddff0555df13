/*
 * Binds the tag-books screen layout to typed view references. The inflate overloads inflate
 * R.layout.activity_tag_books and hand its root to bind, which resolves seven ids in order. It
 * throws with the name of the first one missing. Otherwise it keeps every view except the action
 * bar, including a DaisyRefreshLayout refresh container.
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
import com.garsatra.books.view.EmptyView;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.refresh.DaisyRefreshLayout;

public final class ActivityTagBooksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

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
   * actionBar is required but not stored; the other arguments map to fields by position.
   */
  public ActivityTagBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView, @NonNull EmptyView emptyView, @NonNull WebLoading webLoading,
      @NonNull DaisyRefreshLayout refreshLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.webLoading = webLoading;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The root is attached below,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_tag_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagBooksBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the missing id to the exception
    // below.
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

      // The list is found under bookRecycler and stored as recyclerView.
      id = R.id.bookRecycler;
      RecyclerView bookRecycler = rootView.findViewById(id);
      if (bookRecycler == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The loading view comes from the loading id and is stored as webLoading.
      id = R.id.loading;
      WebLoading loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // DaisyRefreshLayout comes from this app's refresh package; the view under pullToRefresh
      // must be that type, or a ClassCastException is thrown.
      id = R.id.pullToRefresh;
      DaisyRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // The title id supplies the titleText field.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the argument order follows the constructor.
      return new ActivityTagBooksBinding((RelativeLayout) rootView, actionBar, back, bookRecycler,
          empty, loading, pullToRefresh, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
