/*
 * Starts the voice-pack download from the prompt. It installs a VoiceCallback for the reading
 * activity as the manager's listener, points the item at the stored url and at voice.zip in the
 * cache directory, resets the download dialog's bar to 0, and starts with the zip callback.
 */
package d.c.a.dialog;

import android.view.View;

import app.cache.download.FileDownloadManager;
import app.glide.options.AppUtils;
import app.ui.handlers.DownloadDialogCallback;
import app.ui.handlers.VoiceCallback;
import d.c.a.util.AppPrefs;

/**
 * The voice-pack prompt's download button: downloads the pack from the configured address; the
 * download callback unpacks it and VoiceCallback starts reading aloud.
 */
public final class VoiceTipDownloadListener implements View.OnClickListener {
    public final DownloadDialogCallback callback;

    public VoiceTipDownloadListener(DownloadDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppUtils.trackEventWithOneParam("reader_vioce_tips_click", "type", "down");
        FileDownloadManager manager = FileDownloadManager.getInstance();
        manager.listener = new VoiceCallback(callback.activity);
        // An empty string when no url is stored.
        manager.downloadItem.url = AppPrefs.getInstance().prefs.getString("key_baidu_zip_url", "");
        manager.downloadItem.path = FileDownloadManager.cacheDirPath + "voice.zip";
        callback.activity.downloadDialog.updateProgress(0);
        manager.start(manager.new ZipDownloadCallback());
    }
}
