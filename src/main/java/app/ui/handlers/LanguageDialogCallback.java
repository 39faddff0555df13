package app.ui.handlers;

import com.garsatra.books.activity.SettingActivity;

import d.c.a.dialog.LanguageDialog;

/**
 * Hands the settings screen to the language dialog's choice listeners.
 */
public final class LanguageDialogCallback implements LanguageDialog.Callback {
    public final SettingActivity activity;

    public LanguageDialogCallback(SettingActivity activity) {
        this.activity = activity;
    }
}
