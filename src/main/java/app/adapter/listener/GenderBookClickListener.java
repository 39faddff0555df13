/*
 * Opens the book detail screen for a book tapped in the gender recommendation list. Before that,
 * it logs a tracking event with the book id and a type string built from the fragment's gender.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.adapter.ClassicAdapter;
import com.garsatra.books.bean.HotBookDetail;
import com.garsatra.books.fragment.GenderRecommendFragment;

import app.glide.options.AppUtils;

/**
 * 图书列表项点击监听器
 */
public final class GenderBookClickListener implements View.OnClickListener {
  public final ClassicAdapter adapter;
  
  public final HotBookDetail book;

  /**
   * 初始化
   * @param book 图书
   */
  public GenderBookClickListener(ClassicAdapter adapter, HotBookDetail book) {
    this.adapter = adapter;
    this.book = book;
  }

  /**
   * 点击事件
   */
  @Override
  public final void onClick(View view) {
    GenderRecommendFragment fragment = (GenderRecommendFragment) adapter.listener;
    // gender 为 1 表示男频，否则为女频
    String type = new StringBuilder().append(fragment.gender == 1 ? "male" : "female").append("_").append("over").toString();
    // The event is logged before the detail screen starts. For example, gender 2 gives the type
    // "female_over".
    AppUtils.trackEventWithTwoParams("dh_find_click_book", "book_id", this.book._id, "type", type);
    BookInfoActivity.start(fragment.getActivity(), this.book._id, this.book.bookName);
  }
}
