/*
 * Switches to simplified text. It writes "zh" both to the in-memory AppConstants.language and
 * through FileUtils.setLanguage, then refreshes the language description on the callback's
 * SettingActivity. Finally it posts Boolean.FALSE under the "recreate" tag on RxBus and dismisses.
 */
package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.activity.SettingActivity;
import com.hwangjr.rxbus.RxBus;

import app.ui.handlers.LanguageDialogCallback;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppConstants;

public final class LanguageSimplifiedListener implements View.OnClickListener {
    public final LanguageDialog dialog;
    public final LanguageDialog.Callback callback;

    public LanguageSimplifiedListener(LanguageDialog dialog, LanguageDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The in-memory value must change as well as storage, because LanguageDialog reads
        // AppConstants.language, not storage, to mark the current choice.
        AppConstants.language = "zh";
        FileUtils.setLanguage("zh");
        // The callback must be a LanguageDialogCallback or the cast throws.
        SettingActivity activity = ((LanguageDialogCallback) this.callback).activity;
        activity.refreshLanguageDesc();
        RxBus.get().post("recreate", Boolean.FALSE);
        this.dialog.dismiss();
    }
}
