/*
 * Asks the running CacheService to drop the download task for one cached book. It sends the
 * service an intent with the remove action and the book id, using the adapter's activity as the
 * context.
 */
package app.adapter.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garsatra.books.adapter.CacheListAdapter;
import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.service.CacheService;

/**
 * 缓存删除监听器
 */
public final class CacheRemoveListener implements View.OnClickListener {
  public final CacheListAdapter adapter;
  
  public final CacheBean cacheBean;

  /**
   * 初始化
   */
  public CacheRemoveListener(CacheListAdapter adapter, CacheBean cacheBean) {
    this.adapter = adapter;
    this.cacheBean = cacheBean;
  }

  /**
   * 移除缓存任务
   * @param view 操作界面
   */
  @Override
  public final void onClick(View view) {
    Context context = adapter.activity;
    String bookId = this.cacheBean.getBookId();
    // Nothing is sent when the bean has no book id or the service's running flag is false, so a
    // stopped service is not started just to remove a task.
    if (bookId != null && CacheService.running) {
      Intent intent = new Intent(context, CacheService.class);
      intent.setAction("action.remove.download.action");
      // The service must read the book id under this same "noteurl" key.
      intent.putExtra("noteurl", bookId);
      context.startService(intent);
    }
  }
}
