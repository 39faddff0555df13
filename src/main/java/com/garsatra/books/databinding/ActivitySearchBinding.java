package com.garsatra.books.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
}
