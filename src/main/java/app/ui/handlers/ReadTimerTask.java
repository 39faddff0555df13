package app.ui.handlers;

import com.garsatra.books.activity.ReadActivity;

/**
 * One tick (a second) of the read-aloud timer, on the UI thread: shows the time left and ends
 * reading aloud when it runs out.
 */
public final class ReadTimerTask implements Runnable {
    public final ReadActivityTimerTask timerTask;
    public final Long interval;

    public ReadTimerTask(ReadActivityTimerTask timerTask, Long interval) {
        this.timerTask = timerTask;
        this.interval = interval;
    }

    @Override
    public void run() {
        ReadActivity activity = timerTask.activity;
        activity.timerValue++;
        long remain = interval - activity.timerValue * 1000L;
        activity.binding.bottomMenu.updateTimer(interval, remain);
        if (remain <= 0) {
            new ReadSettingCallback(activity).quitClick();
        }
    }
}
