/*
 * Logs the search keyword with the tapped book's id, then opens BookInfoActivity with that book's
 * id and name, started from the adapter's listener.
 */
package app.adapter.listener;

import android.app.Activity;
import android.view.View;

import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.adapter.SearchResultAdapter;
import com.garsatra.books.bean.SearchResult;

import app.glide.options.AppUtils;

/**
 * 搜索结果点击监听器: opens the book's info page.
 */
public final class SearchResultClickListener implements View.OnClickListener {
  public final SearchResultAdapter adapter;

  public final SearchResult result;

  public SearchResultClickListener(SearchResultAdapter adapter, SearchResult result) {
    this.adapter = adapter;
    this.result = result;
  }

  /**
   * 点击事件
   */
  @Override
  public final void onClick(View view) {
    AppUtils.trackEventWithTwoParams("search_results_click", "keyword", adapter.keyword, "book_id", result._id);
    // The adapter's listener must be an Activity; the cast throws ClassCastException otherwise.
    BookInfoActivity.start((Activity) adapter.listener, result._id, result.bookName);
  }
}
