package app.ui.handlers;

import app.common.text.util.StringUtils;
import app.glide.options.AppUtils;
import app.reader.books.voice.ReportManager;
import com.garsatra.books.activity.ReadActivity;

/**
 * Tracks the voice package download and resumes reading once it completes.
 */
public class VoiceCallback implements ReportManager.Callback {
    public final ReadActivity activity;

    public VoiceCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        // The error message is logged with an "err_" prefix.
        AppUtils.trackEventWithTwoParams("reader_vioce_tips_click", "type", "down", "result", StringUtils.concat("err_", message));
    }

    @Override
    public void onProgress(int progress) {
        this.activity.voiceDialog.setProgress(progress);
    }

    @Override
    public void onComplete() {
        AppUtils.trackEventWithTwoParams("reader_vioce_tips_click", "type", "down", "result", "suc");
        // The dialog is closed before reading resumes.
        this.activity.voiceDialog.dismiss();
        this.activity.resumeReading();
    }
}
