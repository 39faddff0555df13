package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

/**
 * "Continue reading" on the chapter centre page: hides it and prepares the next one.
 */
public final class ReadToggleClickListener implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadToggleClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshLayout();
    }
}
