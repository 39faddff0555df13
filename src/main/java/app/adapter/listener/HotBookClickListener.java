/*
 * Hands the tapped hot book object itself, not a position, to the adapter's listener through
 * onItemClick. The listener is used without a null check, so it must be set before any click.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.HotAdapter;
import com.garsatra.books.bean.HotBookDetail;

/**
 * 热门图书点击监听器
 */
public final class HotBookClickListener implements View.OnClickListener {
  public final HotAdapter adapter;
  
  public final HotBookDetail book;

  /**
   * 初始化
   * @param adapter 适配器
   * @param book 图书
   */
  public HotBookClickListener(HotAdapter adapter, HotBookDetail book) {
    this.adapter = adapter;
    this.book = book;
  }

  /**
   * 响应事件
   */
  @Override
  public final void onClick(View view) {
    adapter.listener.onItemClick(this.book);
  }
}
