package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.TagBookAdapter;

/**
 * 标签书籍点击监听器: forwards the tap with its position to the item listener.
 */
public final class TagBookClickListener implements View.OnClickListener {
  public final TagBookAdapter adapter;

  public final int position;

  public TagBookClickListener(TagBookAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 点击事件
   */
  @Override
  public final void onClick(View view) {
    if (adapter.clickListener != null) {
      adapter.clickListener.onItemClick(position);
    }
  }
}
