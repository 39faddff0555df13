package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.BookmarkAdapter;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.ChapterJumpBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.fragment.BookmarkFragment;
import com.hwangjr.rxbus.RxBus;

import app.glide.options.AppUtils;

/**
 * 书签点击监听器
 */
public final class BookmarkClickListener implements View.OnClickListener {
  /**
   * Opening a bookmark jumps the reader to its position and closes the bookmark screen.
   */
  public final BookmarkAdapter adapter;
  
  public final BookMark bookmark;

  /**
   * 初始化
   */
  public BookmarkClickListener(BookmarkAdapter adapter, BookMark bookmark) {
    this.adapter = adapter;
    this.bookmark = bookmark;
  }

  /**
   * 点击事件
   */
  @Override
  public final void onClick(View v) {
    BookmarkAdapter.OnBookmarkClickListener callback = adapter.listener;
    if (callback != null) {
      int chapterIndex = this.bookmark.getChapterIndex();
      int pageIndex = this.bookmark.getPageIndex();
      BookmarkFragment fragment = (BookmarkFragment) callback;
      // The jump is posted when there is no book or the bookmark's chapter differs from the
      // current one. Within the same chapter its page index is not used.
      if (fragment.book == null || chapterIndex != fragment.book.getDurChapter()) {
        // The reader listens on the "skipToChapter" bus tag.
        RxBus.get().post("skipToChapter", new ChapterJumpBean(chapterIndex, pageIndex));
      }
      RecommendBook book = fragment.book;
      // Reporting is skipped when there is no book, but the screen still closes.
      if (book != null) {
        AppUtils.trackEventWithThreeParams("reader_mark_click", "book_id", book._id, "book_name", book.bookName, "type", "mark");
      }
      if (fragment.getActivity() != null) {
        fragment.getActivity().finish();
      }
    }
  }
}
