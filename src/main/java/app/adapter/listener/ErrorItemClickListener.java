/*
 * Makes one error type the single selection in the ErrorActivity's error list. It stores the
 * clicked item's id as the activity's errorType string, then marks only the item at the clicked
 * position as selected and redraws the list.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.activity.ErrorActivity;
import com.garsatra.books.adapter.ErrorAdapter;
import com.garsatra.books.bean.ErrorBean;

/**
 * 错误监听器
 */
public final class ErrorItemClickListener implements View.OnClickListener {
  public final ErrorAdapter adapter;
  
  public final ErrorBean error;
  
  public final int position;

  /**
   * 初始化
   * @param adapter ”错误“ 适配器
   * @param error 错误类
   * @param position 位置参数
   */
  public ErrorItemClickListener(ErrorAdapter adapter, ErrorBean error, int position) {
    this.adapter = adapter;
    this.error = error;
    this.position = position;
  }

  /**
   * 响应事件
   */
  @Override
  public final void onClick(View view) {
    ErrorActivity activity = (ErrorActivity) adapter.listener;
    activity.errorType = String.valueOf(this.error.id);
    ErrorAdapter errorAdapter = activity.errorAdapter;
    // The list walked is the activity's errorAdapter, and each item is set true or false. For
    // example, clicking position 2 in a list of four leaves the flags false, false, true, false.
    for (int i = 0; i < errorAdapter.items.size(); i++) {
      ErrorBean bean = errorAdapter.items.get(i);
      if (this.position == i) {
        bean.isSelected = true;
      } else {
        bean.isSelected = false;
      }
    }
    errorAdapter.notifyDataSetChanged();
  }
}
