/*
 * Puts the shelf into manage mode from the more menu. It changes the header title, hides the more
 * and history buttons, turns on the main activity's select mode and closes the popup.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.fragment.BookselfFragment;

import app.glide.options.AppUtils;

/**
 * 管理菜单点击事件监听
 */
public final class ManageMenuListener implements View.OnClickListener {

    public final BookselfFragment fragment;
    public final PopupWindow popupWindow;

    public ManageMenuListener(BookselfFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        BookselfFragment instance = this.fragment;
        PopupWindow window = this.popupWindow;

        MainActivity activity = instance.getMainActivity();

        // With no main activity nothing happens, including the dismiss, so the popup stays open.
        if (activity != null) {
            AppUtils.trackEventWithOneParam("dh_store_click_menu", "more", "manage");

            instance.binding.titleText.setText(R.string.bookself_manage);
            instance.binding.more.setVisibility(View.GONE);
            instance.binding.history.setVisibility(View.GONE);

            activity.setSelectMode(true);
            window.dismiss();
        }
    }
}
