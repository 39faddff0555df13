/*
 * Handles a tap on a catalog chapter. It marks the row as current in the adapter, asks the reader
 * to jump to that chapter over RxBus through the owning CatlogFragment, and then closes the
 * fragment's activity.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.CatlogAdapter;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.ChapterJumpBean;
import com.garsatra.books.fragment.CatlogFragment;
import com.hwangjr.rxbus.RxBus;

/**
 * 目录点击监听器
 */
public final class CatalogItemClickListener implements View.OnClickListener {
  public final CatlogAdapter adapter;
  
  public final int position;
  
  public final BookChapterBean chapter;

  /**
   * 初始化
   * @param adapter 目录
   * @param position 位置参数
   * @param chapter 章节
   */
  public CatalogItemClickListener(CatlogAdapter adapter, int position, BookChapterBean chapter) {
    this.adapter = adapter;
    this.position = position;
    this.chapter = chapter;
  }

  /**
   * 响应事件
   * @param view 视图控件
   */
  @Override
  public final void onClick(View view) {
    // The index is stored before notifyItemChanged so that the rebind sees this row as current.
    // The non-null payload 0 lets the adapter do a partial bind of just this row.
    adapter.currentChapterIndex = this.position;
    adapter.notifyItemChanged(this.position, Integer.valueOf(0));
    CatlogAdapter.OnCatlogClickListener callback = adapter.listener;
    int durChapterIndex = this.chapter.getDurChapterIndex();
    CatlogFragment fragment = (CatlogFragment) callback;
    // The jump event always starts at page 0. It is skipped when the chapter is already the book's
    // current one. The activity closes in both cases.
    if (durChapterIndex != fragment.book.getDurChapter()) {
      RxBus.get().post("skipToChapter", new ChapterJumpBean(durChapterIndex, 0));
    }
    if (fragment.getActivity() != null) {
      fragment.getActivity().finish();
    }
  }
}
