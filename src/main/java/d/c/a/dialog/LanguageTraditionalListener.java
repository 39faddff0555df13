/*
 * Switches to traditional text by writing "rTW" to AppConstants.language and to FileUtils. It then
 * refreshes the settings screen's language description, posts "recreate" with Boolean.FALSE, and
 * dismisses. LanguageDialog treats every value other than "zh" as traditional, so "rTW" marks that
 * option the next time the dialog opens.
 */
package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.activity.SettingActivity;
import com.hwangjr.rxbus.RxBus;

import app.ui.handlers.LanguageDialogCallback;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppConstants;

public final class LanguageTraditionalListener implements View.OnClickListener {
    public final LanguageDialog dialog;
    public final LanguageDialog.Callback callback;

    public LanguageTraditionalListener(LanguageDialog dialog, LanguageDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppConstants.language = "rTW";
        FileUtils.setLanguage("rTW");
        // The callback must be a LanguageDialogCallback or the cast throws.
        SettingActivity activity = ((LanguageDialogCallback) this.callback).activity;
        activity.refreshLanguageDesc();
        RxBus.get().post("recreate", Boolean.FALSE);
        this.dialog.dismiss();
    }
}
