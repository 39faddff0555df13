/*
 * Opens the reading history screen from the shelf's history button, after logging a menu-click
 * event with "history" as both values.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garsatra.books.activity.ReadHistoryActivity;
import com.garsatra.books.fragment.BookselfFragment;

import app.glide.options.AppUtils;

public final class HistoryClickListener implements View.OnClickListener {

    public final BookselfFragment fragment;

    public HistoryClickListener(BookselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BookselfFragment instance = this.fragment;

        AppUtils.trackEventWithOneParam("dh_store_click_menu", "history", "history");
        // startActivity is called on this activity directly, so getMainActivity must return
        // non-null here.
        Activity activity = instance.getMainActivity();

        activity.startActivity(new Intent(activity, ReadHistoryActivity.class));
    }
}
