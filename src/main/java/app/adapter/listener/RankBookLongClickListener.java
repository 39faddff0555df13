/*
 * Forwards a long press on a ranking book row to the adapter's item listener as onItemLongClick,
 * with the stored position.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.RankBookAdapter;

import app.listener.ItemListener;

/**
 * 排名列表长按监听器
 */
public final class RankBookLongClickListener implements View.OnLongClickListener {
  public final RankBookAdapter adapter;
  
  public final int position;

  /**
   * 初始化
   * @param adapter 排名列表适配器
   * @param position 位置
   */
  public RankBookLongClickListener(RankBookAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 长按监听事件
   */
  @Override
  public final boolean onLongClick(View view) {
    ItemListener listener = adapter.itemListener;
    if (listener != null) {
      listener.onItemLongClick(this.position);
    }
    // Returning true consumes the long press whether or not a listener ran, so the row's click
    // handler does not fire as well.
    return true;
  }
}
