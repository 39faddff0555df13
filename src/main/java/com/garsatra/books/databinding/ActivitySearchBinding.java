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

/**
 * Holds the views of the search screen: the input, the buttons and four RecyclerViews for history,
 * hot, result and suggest lists.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View searchLine;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ImageView backIcon;

  /**
   * The layoutSearch, history, hot and search RelativeLayouts are accepted but not stored.
   * clearImg is stored as clearButton.
   */
  public ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSearch, @NonNull ImageView ivBg, @NonNull ImageView clearImg,
      @NonNull EmptyView emptyView, @NonNull TextView cancelText, @NonNull RelativeLayout history,
      @NonNull RelativeLayout hot, @NonNull View searchLine, @NonNull RelativeLayout search, @NonNull RecyclerView historyList,
      @NonNull RecyclerView hotList, @NonNull RecyclerView resultList,
      @NonNull RecyclerView suggestList, @NonNull EditText searchInput, @NonNull TextView searchButton,
      @NonNull ImageView backIcon) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.clearButton = clearImg;
    this.emptyView = emptyView;
    this.cancelText = cancelText;
    this.searchLine = searchLine;
    // The four RecyclerViews share a type, so their order in the call decides which list each
    // field points to.
    this.historyList = historyList;
    this.hotList = hotList;
    this.resultList = resultList;
    this.suggestList = suggestList;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.backIcon = backIcon;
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
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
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

      return new ActivitySearchBinding((RelativeLayout) rootView, actionBar, back, clear, empty,
          historyClear, layoutHistoryHot, layoutSearchHistory, line, parent, recyclerSearchResult,
          recyclerSearchSuggest, recyclerSearchWords, rvSearchHistory, searchview, tvChangeWords,
          viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
