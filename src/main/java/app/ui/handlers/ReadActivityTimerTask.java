/*
 * Timer task for the reading screen that, on each run, posts a ReadTimerTask carrying the stored
 * timer value to the UI thread.
 */
package app.ui.handlers;

import com.garsatra.books.activity.ReadActivity;

import java.util.TimerTask;

public class ReadActivityTimerTask extends TimerTask {
    public final ReadActivity activity;
    public final Long timerValue;

    public ReadActivityTimerTask(ReadActivity activity, Long timerValue) {
        this.activity = activity;
        this.timerValue = timerValue;
    }

    @Override
    public void run() {
        Runnable task = new ReadTimerTask(this, timerValue);
        // TimerTask runs on the Timer's own background thread, so UI work has to be handed over
        // through runOnUiThread.
        activity.runOnUiThread(task);
    }
}
