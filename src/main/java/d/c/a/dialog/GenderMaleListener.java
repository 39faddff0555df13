/*
 * Handles picking male by saving gender code 1, where the female handler saves 2. Through the
 * SettingActivity held by the GenderDialogCallback, it then refreshes the gender description and
 * posts pageConfig under "refresh_recommend" on RxBus. Dismissal comes last, after the store and
 * the bus post.
 */
package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.activity.SettingActivity;
import com.hwangjr.rxbus.RxBus;

import app.ui.handlers.GenderDialogCallback;
import d.c.a.storage.FileUtils;

public final class GenderMaleListener implements View.OnClickListener {
    public final GenderDialog dialog;
    public final GenderDialog.Callback callback;

    public GenderMaleListener(GenderDialog dialog, GenderDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        FileUtils.setUserGender(1);
        // The callback must be a GenderDialogCallback or the cast throws.
        GenderDialogCallback settingCallback = (GenderDialogCallback) this.callback;
        SettingActivity.refreshGenderDesc(settingCallback.activity);
        RxBus.get().post("refresh_recommend", settingCallback.activity.pageConfig);
        this.dialog.dismiss();
    }
}
