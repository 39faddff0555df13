/*
 * Handles the download entry of the shelf's more menu: logs the click, opens CacheListActivity
 * from the main activity, then closes the menu popup.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.garsatra.books.activity.CacheListActivity;
import com.garsatra.books.fragment.BookselfFragment;

import app.glide.options.AppUtils;

//缓存的相关监听事件
public final class CacheMenuListener implements View.OnClickListener {

    public final BookselfFragment fragment;
    public final PopupWindow popupWindow;

    public CacheMenuListener(BookselfFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow window = this.popupWindow;

        AppUtils.trackEventWithOneParam("dh_store_click_menu", "more", "down");

        Activity activity = fragment.getMainActivity();

        activity.startActivity(new Intent(activity, CacheListActivity.class));
        // Dismissing the popup also fires the PopupDismissListener that MoreMenuListener attached,
        // which restores the window's opacity.
        window.dismiss();
    }
}
