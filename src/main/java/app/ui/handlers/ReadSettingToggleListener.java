/*
 * Toggles the reader's bottom settings menu, and does nothing while the loading view reports that
 * it is loading.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

public final class ReadSettingToggleListener implements View.OnClickListener {
  public final ReadActivity activity;
  
  public ReadSettingToggleListener(ReadActivity paramReadActivity)
  {
    this.activity = paramReadActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (!activity.loadingView.isLoading()) {
      if (activity.binding.bottomMenu.getVisibility() == View.VISIBLE) {
        // Closing here only starts the out animation and leaves visibility unchanged. Opening sets
        // the menu visible and switches it to the reading settings before the in animation runs.
        activity.binding.bottomMenu.startAnimation(activity.bottomOutAnim);
      } else {
        activity.binding.bottomMenu.setVisibility(View.VISIBLE);
        activity.binding.bottomMenu.openReadSetting();
        activity.binding.bottomMenu.startAnimation(activity.bottomInAnim);
      }
    }
  }
}
