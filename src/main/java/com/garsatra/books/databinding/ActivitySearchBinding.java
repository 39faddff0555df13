/*
 * Binds the search screen layout to typed view references. The inflate overloads inflate
 * R.layout.activity_search and pass its root to bind, which resolves sixteen ids in order and
 * throws naming the first one missing. The binding keeps the search field, four RecyclerViews and
 * the controls around them, and drops four container layouts.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.EmptyView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  /**
   * An EmptyView from this app's view package, unlike the RelativeLayout empty views in the
   * cache-list and history bindings.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TextView historyClear;

  /**
   * Plain View, so any widget under the line id satisfies it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final RecyclerView recyclerSearchSuggest;

  @NonNull
  public final RecyclerView recyclerSearchWords;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * The only EditText in the binding, bound from the searchview id.
   */
  @NonNull
  public final EditText searchview;

  @NonNull
  public final TextView tvChangeWords;

  @NonNull
  public final ImageView viewSearch;

  /**
   * The actionBar, layoutHistoryHot, layoutSearchHistory and parent RelativeLayouts are accepted
   * but not stored.
   */
  public ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back, @NonNull ImageView clear,
      @NonNull EmptyView empty, @NonNull TextView historyClear, @NonNull RelativeLayout layoutHistoryHot,
      @NonNull RelativeLayout layoutSearchHistory, @NonNull View line, @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerSearchResult,
      @NonNull RecyclerView recyclerSearchSuggest, @NonNull RecyclerView recyclerSearchWords,
      @NonNull RecyclerView rvSearchHistory, @NonNull EditText searchview, @NonNull TextView tvChangeWords,
      @NonNull ImageView viewSearch) {
    // Thirteen of the seventeen arguments are stored. The four RecyclerViews are passed back to
    // back with one type, so their order must match the call in bind exactly.
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.empty = empty;
    this.historyClear = historyClear;
    this.line = line;
    this.recyclerSearchResult = recyclerSearchResult;
    this.recyclerSearchSuggest = recyclerSearchSuggest;
    this.recyclerSearchWords = recyclerSearchWords;
    this.rvSearchHistory = rvSearchHistory;
    this.searchview = searchview;
    this.tvChangeWords = tvChangeWords;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The root is added below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches the constructor's parameters, and a null at any step breaks out
    // with id set to that step's resource. For example, a missing history_clear is reported before
    // the layout_historyHot check ever runs.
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

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.history_clear;
      TextView historyClear = rootView.findViewById(id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.layout_historyHot;
      RelativeLayout layoutHistoryHot = rootView.findViewById(id);
      if (layoutHistoryHot == null) {
        break missingId;
      }

      id = R.id.layout_searchHistory;
      RelativeLayout layoutSearchHistory = rootView.findViewById(id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This is a child view found by the parent id, unrelated to the ViewGroup parameter of
      // inflate.
      id = R.id.parent;
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerSearchResult;
      RecyclerView recyclerSearchResult = rootView.findViewById(id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.recyclerSearchSuggest;
      RecyclerView recyclerSearchSuggest = rootView.findViewById(id);
      if (recyclerSearchSuggest == null) {
        break missingId;
      }

      // The results, suggestions and words lists come from three differently named ids, so
      // swapping any two of them in the constructor call would still compile.
      id = R.id.recycler_searchWords;
      RecyclerView recyclerSearchWords = rootView.findViewById(id);
      if (recyclerSearchWords == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      // The view under searchview must be an EditText, or the generic assignment throws
      // ClassCastException.
      id = R.id.searchview;
      EditText searchview = rootView.findViewById(id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.tv_change_words;
      TextView tvChangeWords = rootView.findViewById(id);
      if (tvChangeWords == null) {
        break missingId;
      }

      id = R.id.view_search;
      ImageView viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException; the arguments
      // follow the constructor's seventeen-parameter order.
      return new ActivitySearchBinding((RelativeLayout) rootView, actionBar, back, clear, empty,
          historyClear, layoutHistoryHot, layoutSearchHistory, line, parent, recyclerSearchResult,
          recyclerSearchSuggest, recyclerSearchWords, rvSearchHistory, searchview, tvChangeWords,
          viewSearch);
    }
    // Turns the numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
