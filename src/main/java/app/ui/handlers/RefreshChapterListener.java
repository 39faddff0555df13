/*
 * Handles the refresh item in the reader's more menu. It logs a tracking event, asks the reader
 * loader to update the current chapter, and then dismisses the popup, all in one click.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.garsatra.books.activity.ReadActivity;

import app.glide.options.AppUtils;

public final class RefreshChapterListener implements View.OnClickListener {
  public final ReadActivity activity;
  public final PopupWindow popupWindow;
  
  public RefreshChapterListener(ReadActivity paramReadActivity, PopupWindow paramPopupWindow)
  {
    this.activity = paramReadActivity;
    this.popupWindow = paramPopupWindow;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    AppUtils.trackEventWithOneParam("reader_menu_more_click", "type", "refesh");
    activity.readerLoader.updateChapter();
    popupWindow.dismiss();
  }
}
