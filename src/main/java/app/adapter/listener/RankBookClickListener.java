/*
 * Forwards a click on a ranking book row to the adapter's item listener as onItemClick, with the
 * position stored at construction. Nothing happens if the adapter has no item listener.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.RankBookAdapter;

import app.listener.ItemListener;

/**
 * 排名列表点击监听器
 */
public final class RankBookClickListener implements View.OnClickListener {
  public final RankBookAdapter adapter;
  
  public final int position;

  /**
   * 初始化
   * @param position 位置
   */
  public RankBookClickListener(RankBookAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 点击事件
   */
  @Override
  public final void onClick(View view) {
    ItemListener listener = adapter.itemListener;
    if (listener != null) {
      listener.onItemClick(this.position);
    }
  }
}
