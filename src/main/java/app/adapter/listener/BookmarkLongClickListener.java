/*
 * Long-pressing a bookmark row opens a bookmark dialog for that bookmark, titled with the
 * modify-bookmark string. The dialog's result goes to the hosting fragment through a
 * BookmarkOptionCallback. The adapter's listener is cast directly to the owning BookmarkFragment,
 * and no dialog opens while the listener is null.
 */
package app.adapter.listener;

import android.content.Context;
import android.view.View;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.adapter.BookmarkAdapter;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.fragment.BookmarkFragment;

import d.c.a.dialog.BookmarkDialog;
import app.ui.listener.BookmarkOptionCallback;

/**
 * 书签长按监听器
 */
public final class BookmarkLongClickListener implements View.OnLongClickListener {
  public final BookmarkAdapter adapter;
  
  public final BookMark bookmark;

  /**
   * 初始化
   */
  public BookmarkLongClickListener(BookmarkAdapter adapter, BookMark bookmark) {
    this.adapter = adapter;
    this.bookmark = bookmark;
  }

  /**
   * 长按事件
   */
  @Override
  public final boolean onLongClick(View v) {
    // The listener is read at the time of the press, not at construction, so a fragment set on the
    // adapter later still gets the event.
    BookmarkAdapter.OnBookmarkClickListener callback = adapter.listener;
    if (callback != null) {
      BookmarkFragment fragment = (BookmarkFragment) callback;
      Context context = fragment.getContext();
      BookmarkDialog dialog = new BookmarkDialog(context, this.bookmark, false);
      dialog.titleView.setText(R.string.modify_bookmark);
      dialog.setCallback(new BookmarkOptionCallback(fragment, this.bookmark));
      dialog.show();
    }
    // Returning true consumes the long press even when no dialog opened, so no ordinary click
    // follows it.
    return true;
  }
}
