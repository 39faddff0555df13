package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.SettingActivity;

/**
 * Click handler that closes the settings screen by finishing its activity.
 */
public final class SettingCloseListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public SettingCloseListener(SettingActivity activity) {
        this.activity = activity;
    }
}
