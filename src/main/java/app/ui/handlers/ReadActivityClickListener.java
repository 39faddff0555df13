/*
 * Click handler that forwards every click to the reading activity's title bar handling.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

public final class ReadActivityClickListener implements View.OnClickListener {
    public final ReadActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onTitleBarClick();
    }

    public ReadActivityClickListener(ReadActivity activity) {
        this.activity = activity;
    }
}
