/*
 * Runnable that opens the guide screen from the install request screen in a new task, without a
 * transition animation; the caller decides when it runs.
 */
package app.ui.handlers;

import android.content.Intent;

import com.garsatra.books.activity.OpenGuideActivity;
import com.garsatra.books.activity.RequestInstallActivity;

public final class OpenGuideTask implements Runnable {
    public final RequestInstallActivity activity;

    @Override
    public final void run() {
        Intent intent = new Intent(activity, OpenGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    public OpenGuideTask(RequestInstallActivity activity) {
        this.activity = activity;
    }
}
