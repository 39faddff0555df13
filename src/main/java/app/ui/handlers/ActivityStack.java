package app.ui.handlers;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, oldest first: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy. Used on the main thread only.
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();

    public final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }
}
