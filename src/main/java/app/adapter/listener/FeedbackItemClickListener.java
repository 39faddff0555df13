/*
 * Makes one feedback item the single selection in the ErrorActivity's feedback list. It stores the
 * item's id as the activity's errorType string and redraws the list.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.activity.ErrorActivity;
import com.garsatra.books.adapter.FeedbackAdapter;
import com.garsatra.books.bean.ErrorBean;

/**
 * 反馈监听器
 */
public final class FeedbackItemClickListener implements View.OnClickListener {
  public final FeedbackAdapter adapter;
  
  public final ErrorBean error;
  
  public final int position;

  /**
   * 初始化
   * @param adapter 反馈信息项目
   * @param error 错误类
   * @param position 位置参数
   */
  public FeedbackItemClickListener(FeedbackAdapter adapter, ErrorBean error, int position) {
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
    // The error list writes this same errorType field, so the latest tap in either list sets its
    // value.
    activity.errorType = String.valueOf(this.error.id);
    FeedbackAdapter feedbackAdapter = activity.feedbackAdapter;
    // Only the clicked position becomes true. For example, position 0 in a list of three gives
    // true, false, false. Flags in the error list are not touched.
    for (int i = 0; i < feedbackAdapter.items.size(); i++) {
      ErrorBean bean = feedbackAdapter.items.get(i);
      if (this.position == i) {
        bean.isSelected = true;
      } else {
        bean.isSelected = false;
      }
    }
    feedbackAdapter.notifyDataSetChanged();
  }
}
