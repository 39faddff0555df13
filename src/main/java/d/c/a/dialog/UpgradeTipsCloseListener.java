/*
 * Handles a close click on the upgrade dialog. It logs either a delete-tips close or an
 * upgrade-tips cancel, calls pause on the shared FileDownloadManager, and dismisses. Both kinds of
 * prompt go through the same pause and dismiss.
 */
package d.c.a.dialog;

import android.view.View;

import app.cache.download.FileDownloadManager;
import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;

public final class UpgradeTipsCloseListener
        implements View.OnClickListener {
    public final UpSelfDialog dialog;
    public final UpSelfDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        // A promptKind of 1005 marks the delete-tips case; any other value is logged as an
        // upgrade tip.
        boolean isDelete = dialog.promptKind == 1005;
        if (isDelete) {
            AppUtils.trackEventWithOneParam("delete_tips_click", "type", "close");
        } else {
            // The force value is the stored update switch as text; with nothing stored it is "-1".
            AppUtils.trackEventWithTwoParams("upgrade_tips_click", "force", String.valueOf(FileUtils.getUpdateAppSwitch()), "type", "cancel");
        }
        FileDownloadManager.getInstance().pause();
        dialog.dismiss();
    }

    public UpgradeTipsCloseListener(UpSelfDialog upgradeDialog, UpSelfDialog.Callback callback) {
        dialog = upgradeDialog;
        this.callback = callback;
    }
}
