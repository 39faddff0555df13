package app.adapter.listener;

import android.view.View;

import com.garsatra.books.activity.SearchActivity;
import com.garsatra.books.adapter.SearchSuggestAdapter;

import app.glide.options.AppUtils;

/**
 * 搜索建议点击监听器: searches a suggestion.
 */
public final class SearchSuggestClickListener implements View.OnClickListener {
  public final SearchSuggestAdapter adapter;

  public final String suggestion;

  public SearchSuggestClickListener(SearchSuggestAdapter adapter, String suggestion) {
    this.adapter = adapter;
    this.suggestion = suggestion;
  }

  /**
   * 点击事件: the word goes into the search box (no suggestions for it) and is searched.
   */
  @Override
  public final void onClick(View view) {
    SearchActivity activity = (SearchActivity) adapter.clickListener;
    AppUtils.trackEventWithOneParam("search_click", "suggest", this.suggestion);
    activity.searchStarted = true;
    activity.searchEdit.setText(this.suggestion);
    activity.hideKeyboard();
    activity.saveSearchKeyword(this.suggestion);
  }
}
