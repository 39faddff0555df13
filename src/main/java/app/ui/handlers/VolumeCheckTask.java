/*
 * Runnable that starts speech on the reading screen. It always stops the loading animation. Only
 * when a speech player exists does it disable key page turning, warn if the media volume is low,
 * load the current page text into SpeechPlayer.text and start reading.
 */
package app.ui.handlers;

import android.content.Context;
import android.media.AudioManager;

import app.tts.SpeechPlayer;
import app.glide.options.AppUtils;
import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.ReadActivity;

public final class VolumeCheckTask implements Runnable {
    public final ReadActivity activity;

    @Override
    public final void run() {
        activity.loadingView.stopAnimation();
        if (activity.speechPlayer != null) {
            activity.pageConfig.setCanKeyTurn(false);
            // getSystemService may return null, and in that case only the volume warning is
            // skipped.
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // warn when the media volume is below 20%
            if (audioManager != null
                    && (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) < 0.2F) {
                // The float cast keeps the ratio fractional, e.g. volume 2 of a maximum of 15 is
                // about 0.13, which shows this toast.
                AppUtils.showToast(activity.getString(R.string.please_turn_volume));
            }
            // The content is refreshed before it is copied into SpeechPlayer.text, so speech
            // starts from the loader's current page.
            activity.readerLoader.getContentUnRead();
            SpeechPlayer.text = activity.readerLoader.getContent();
            activity.speechPlayer.startReading();
        }
    }

    public VolumeCheckTask(ReadActivity activity) {
        this.activity = activity;
    }
}
