/*
 * Adds a bookmark from the reader's more menu. It logs the click, hides the reading menus, and
 * builds a BookMark from the presenter's current book and the loader's current content. It then
 * opens a bookmark dialog whose result goes to a BookmarkCallback on the activity.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.bean.BookMark;

import d.c.a.dialog.BookmarkDialog;
import app.glide.options.AppUtils;
import app.mvp.view.IReadPresenter;

public final class ReadMenuAddMarkListener implements View.OnClickListener {
  public final ReadActivity activity;
  public final PopupWindow popupWindow;
  
  public ReadMenuAddMarkListener(ReadActivity paramReadActivity, PopupWindow paramPopupWindow)
  {
    this.activity = paramReadActivity;
    this.popupWindow = paramPopupWindow;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    AppUtils.trackEventWithOneParam("reader_menu_more_click", "type", "add_collect");
    activity.hideMenusAnimated();
    // Without a current book no bookmark is made, but the event is still logged and both the menus
    // and the popup still close.
    if (((IReadPresenter) activity.presenter).getCurrentBook() != null) {
      BookMark mark = new BookMark();
      mark.setBookName(((IReadPresenter) activity.presenter).getCurrentBook().bookName);
      // The chapter index saved here is the one BookmarkClickListener later compares with the
      // book's current chapter to decide whether to post a jump.
      mark.setChapterIndex(((IReadPresenter) activity.presenter).getCurrentBook().getDurChapter());
      mark.setPageIndex(((IReadPresenter) activity.presenter).getCurrentBook().getDurChapterPage());
      mark.setChapterName(((IReadPresenter) activity.presenter).getCurrentBook().getDurChapterName());
      mark.setBookContent(activity.readerLoader.getContent());
      // This path passes true, while BookmarkLongClickListener passes false when it opens the
      // dialog on an existing bookmark.
      BookmarkDialog dialog = new BookmarkDialog(activity, mark, true);
      dialog.setCallback(new BookmarkCallback(activity));
      dialog.show();
    }
    // The popup is dismissed last, so it closes on both paths.
    popupWindow.dismiss();
  }
}
