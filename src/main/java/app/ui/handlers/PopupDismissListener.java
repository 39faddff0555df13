/*
 * Restores the ReadActivity window to full opacity when a popup closes, by writing an alpha of 1.0
 * back into the window's layout attributes.
 */
package app.ui.handlers;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.garsatra.books.activity.ReadActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final ReadActivity activity;
  
  public PopupDismissListener(ReadActivity paramReadActivity)
  {
    this.activity = paramReadActivity;
  }
  
  @Override
  public final void onDismiss()
  {
    // The changed attributes only apply once they are passed back through setAttributes.
    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
    attributes.alpha = 1.0F;
    activity.getWindow().setAttributes(attributes);
  }
}
