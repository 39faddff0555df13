package app.ui.handlers;

/**
 * Moves the chapter seek bar to the chapter being read.
 */
public final class ProgressUpdateTask implements Runnable {
    public final ReaderLoaderCallback callback;
    public final int chapter;

    public ProgressUpdateTask(ReaderLoaderCallback callback, int chapter) {
        this.callback = callback;
        this.chapter = chapter;
    }

    @Override
    public void run() {
        callback.activity.binding.bottomMenu.getReadProgress().setProgress(chapter);
    }
}
