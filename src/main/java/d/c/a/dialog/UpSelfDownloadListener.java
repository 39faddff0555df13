/*
 * Handles the update dialog's button and, as the download listener, the progress of that download.
 * onClick casts the callback to MainActivity, logs the click with the update switch value, and
 * then acts on the dialog's promptKind. For a download it registers itself on the
 * FileDownloadManager, fills the item's url and path from stored settings, resets the bar to 0 and
 * starts. onProgress then moves the bar, and onComplete switches the dialog to the install text
 * and promptKind 1004, so the next click installs.
 */
package d.c.a.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.MainActivity;

import java.io.File;

import app.cache.download.FileDownloadManager;
import app.glide.options.AppUtils;
import app.reader.data.ApkInstaller;
import app.reader.data.UpdateChecker;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppPrefs;

/**
 * The update dialog's button, acting on the dialog's promptKind: 1001 opens the update package,
 * 1002/1003 download the APK with progress, 1004 installs it, 1005 uninstalls the listed package.
 */
public final class UpSelfDownloadListener implements View.OnClickListener, FileDownloadManager.DownloadListener {
    public final UpSelfDialog dialog;
    public final UpSelfDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        // The callback is the activity that opened the prompt.
        MainActivity activity = (MainActivity) this.callback;
        // The switch value as text, sent as the force parameter of the upgrade click events.
        String force = String.valueOf(FileUtils.getUpdateAppSwitch());
        switch (dialog.promptKind) {
            case 1001:
                AppUtils.trackEventWithTwoParams("upgrade_tips_click", "force", force, "type", "open");
                // Null when the package is not installed or has no launcher entry; the click then
                // only logs.
                Intent launch = activity.getPackageManager().getLaunchIntentForPackage(FileUtils.getGpPackageName());
                if (launch != null) {
                    activity.startActivity(launch);
                }
                break;
            case 1002:
            case 1003:
                AppUtils.trackEventWithTwoParams("upgrade_tips_click", "force", force, "type", "down");
                FileDownloadManager manager = FileDownloadManager.getInstance();
                // Set before start so the first progress report already reaches this listener.
                manager.listener = this;
                // An unset url comes back as an empty string, not null.
                manager.downloadItem.url = AppPrefs.getInstance().prefs.getString("key_update_url", "");
                manager.downloadItem.path = UpdateChecker.getInstance().getApkPath();
                dialog.updateProgress(0);
                manager.start(manager.new ApkDownloadCallback());
                break;
            case 1004:
                AppUtils.trackEventWithTwoParams("upgrade_tips_click", "force", force, "type", "install");
                new ApkInstaller().checkInstallPermissionAndInstall(activity, new File(UpdateChecker.getInstance().getApkPath()));
                break;
            case 1005:
                AppUtils.trackEventWithOneParam("delete_tips_click", "type", "uninstall");
                activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.uninstallPackage)));
                // Only the uninstall case closes the dialog here; the other kinds leave it open
                // for progress or the next step, and an unlisted promptKind does nothing.
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onProgress(int result) {
        dialog.updateProgress(result);
    }

    @Override
    public void onComplete() {
        dialog.showMessage(dialog.getContext().getString(R.string.install));
        // Set after the message, so a later click on the same dialog takes the install case.
        dialog.promptKind = 1004;
    }

    @Override
    public void onError(String err) {
        ((MainActivity) this.callback).continueDownload();
    }

    public UpSelfDownloadListener(UpSelfDialog dialog, UpSelfDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
