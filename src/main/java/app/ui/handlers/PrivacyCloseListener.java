package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.PrivacyActivity;

/**
 * Click handler that closes the privacy page by finishing its activity.
 */
public final class PrivacyCloseListener implements View.OnClickListener {
    public final PrivacyActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public PrivacyCloseListener(PrivacyActivity activity) {
        this.activity = activity;
    }
}
