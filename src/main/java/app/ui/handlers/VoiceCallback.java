/*
 * Listener for the voice data download started from the reader. Progress updates the activity's
 * download dialog. Completion logs success, closes the dialog and starts voice reading. An error
 * is only logged, with its message prefixed by err_.
 */
package app.ui.handlers;

import app.util.strings.StringUtils;
import app.glide.options.AppUtils;
import app.cache.download.FileDownloadManager;
import com.garsatra.books.activity.ReadActivity;

public class VoiceCallback implements FileDownloadManager.DownloadListener {
    public final ReadActivity activity;

    public VoiceCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        AppUtils.trackEventWithTwoParams("reader_vioce_tips_click", "type", "down", "result", StringUtils.concat("err_", message));
    }

    @Override
    public void onProgress(int progress) {
        // The activity's downloadDialog must already exist when progress arrives.
        this.activity.downloadDialog.updateProgress(progress);
    }

    @Override
    public void onComplete() {
        AppUtils.trackEventWithTwoParams("reader_vioce_tips_click", "type", "down", "result", "suc");
        this.activity.downloadDialog.dismiss();
        this.activity.startVoiceReading();
    }
}
