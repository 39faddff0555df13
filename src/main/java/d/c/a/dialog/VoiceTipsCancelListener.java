/*
 * Holds the DownloadDialog and Callback it was built with, though the callback is never read. On
 * click it posts "reader_vioce_tips_click" with type "cancel", calls pause() on
 * FileDownloadManager.getInstance() and dismisses. DownloadCancelListener runs the same three
 * steps in the same order.
 */
package d.c.a.dialog;

import android.view.View;

import app.glide.options.AppUtils;
import app.cache.download.FileDownloadManager;

/**
 * Cancel handler for a DownloadDialog: logs the tap, cancels the FileDownloadManager download, then dismisses.
 */
public final class VoiceTipsCancelListener implements View.OnClickListener {
    public final DownloadDialog dialog;
    public final DownloadDialog.Callback callback;

    public VoiceTipsCancelListener(DownloadDialog dialog, DownloadDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppUtils.trackEventWithOneParam("reader_vioce_tips_click", "type", "cancel");
        FileDownloadManager.getInstance().pause();
        this.dialog.dismiss();
    }
}
