package app.adapter.listener;

import android.view.View;

import com.garsatra.books.activity.SearchActivity;
import com.garsatra.books.adapter.SearchHistoryAdapter;

import app.glide.options.AppUtils;

/**
 * 搜索记录点击监听器: searches a stored term again, as it was stored.
 */
public final class SearchHistoryClickListener implements View.OnClickListener {
  public final SearchHistoryAdapter adapter;

  public final String term;

  public SearchHistoryClickListener(SearchHistoryAdapter adapter, String term) {
    this.adapter = adapter;
    this.term = term;
  }

  /**
   * 点击事件: the word goes into the search box (no suggestions for it) and is searched.
   */
  @Override
  public final void onClick(View view) {
    SearchActivity activity = (SearchActivity) adapter.listener;
    AppUtils.trackEventWithOneParam("search_click", "history", this.term);
    activity.searchStarted = true;
    activity.searchEdit.setText(this.term);
    activity.hideKeyboard();
    activity.saveSearchKeyword(this.term);
  }
}
