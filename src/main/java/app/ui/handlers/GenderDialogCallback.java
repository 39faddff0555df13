package app.ui.handlers;

import com.garsatra.books.activity.SettingActivity;

import d.c.a.dialog.GenderDialog;

/**
 * Hands the settings screen to the gender dialog's choice listeners.
 */
public final class GenderDialogCallback implements GenderDialog.Callback {
    public final SettingActivity activity;

    public GenderDialogCallback(SettingActivity activity) {
        this.activity = activity;
    }
}
