/*
 * Click handler for a DownloadDialog's cancel action. It records a tracking event and calls
 * pause() on the FileDownloadManager singleton, both before dismissing. Only the dialog reference
 * is used; the callback is stored but never read.
 */
package d.c.a.dialog;

import android.view.View;

import app.glide.options.AppUtils;
import app.cache.download.FileDownloadManager;

/**
 * Same behaviour as VoiceTipsCancelListener: logs the same event, cancels the FileDownloadManager download and
 * dismisses.
 */
public final class DownloadCancelListener implements View.OnClickListener {
    public final DownloadDialog dialog;
    public final DownloadDialog.Callback callback;

    public DownloadCancelListener(DownloadDialog dialog, DownloadDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppUtils.trackEventWithOneParam("reader_vioce_tips_click", "type", "cancel");
        // The pause goes to the shared manager instance, not to the dialog, so it acts on whatever
        // that manager is running.
        FileDownloadManager.getInstance().pause();
        this.dialog.dismiss();
    }
}
