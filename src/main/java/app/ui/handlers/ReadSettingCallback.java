package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.view.BottomReadSetting;

import app.tts.SpeechPlayer;

/**
 * The read-aloud panel's choices: the voice and speed restart the current page with the new
 * setting, the timer stops reading after 15, 30 or 60 minutes, pause holds the voice and quit ends
 * the session.
 */
public final class ReadSettingCallback implements BottomReadSetting.Callback {
    public final ReadActivity activity;

    public ReadSettingCallback(ReadActivity activity) {
        this.activity = activity;
    }

    /** The panel has already stored the voice or speed; a running session speaks the page again. */
    public void restart() {
        if (activity.speechPlayer != null && SpeechPlayer.reading) {
            activity.speechPlayer.startReading();
        }
    }

    @Override
    public void maleClick() {
        restart();
    }

    @Override
    public void femaleClick() {
        restart();
    }

    @Override
    public void dashiClick() {
        restart();
    }

    @Override
    public void luoliClick() {
        restart();
    }

    @Override
    public void noneClick() {
        activity.startReadTimer(-1L);
    }

    @Override
    public void fiftyClick() {
        activity.startReadTimer(900000L);
    }

    @Override
    public void thirtyClick() {
        activity.startReadTimer(1800000L);
    }

    @Override
    public void sixtyClick() {
        activity.startReadTimer(3600000L);
    }

    @Override
    public void onSeekProgressChange(int progress) {
        SpeechPlayer.speed = progress + 3;
        restart();
    }

    @Override
    public void pauseClick(boolean isPause) {
        if (activity.speechPlayer != null) {
            activity.speechPlayer.pause(isPause);
        }
    }

    @Override
    public void quitClick() {
        if (activity.speechPlayer != null) {
            activity.speechPlayer.stop();
            activity.speechPlayer = null;
        }
        SpeechPlayer.reading = false;
        activity.loadingView.setVisibility(View.GONE);
        activity.startReadTimer(-1L);
        activity.binding.bottomMenu.resetReadTimer();
        activity.hideMenusAnimated();
    }
}
