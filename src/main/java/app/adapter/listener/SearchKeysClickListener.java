package app.adapter.listener;

import android.view.View;

import com.garsatra.books.activity.SearchActivity;
import com.garsatra.books.adapter.SearchKeysAdapter;

import app.glide.options.AppUtils;

/**
 * 热词点击监听器: searches a hot word.
 */
public final class SearchKeysClickListener implements View.OnClickListener {
  public final SearchKeysAdapter adapter;

  public final String word;

  public SearchKeysClickListener(SearchKeysAdapter adapter, String word) {
    this.adapter = adapter;
    this.word = word;
  }

  /**
   * 点击事件: the word goes into the search box (no suggestions for it) and is searched.
   */
  @Override
  public final void onClick(View view) {
    SearchActivity activity = (SearchActivity) adapter.listener;
    AppUtils.trackEventWithOneParam("search_click", "hot", this.word);
    activity.searchStarted = true;
    activity.searchEdit.setText(this.word);
    activity.hideKeyboard();
    activity.saveSearchKeyword(this.word);
  }
}
