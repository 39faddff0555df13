/*
 * Opens the sort dialog from the shelf's more menu. It logs the click, builds a SortDialog,
 * attaches update-time and recent-read listeners that share one SortDialogCallback for this
 * fragment, shows the dialog and closes the popup.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.garsatra.books.fragment.BookselfFragment;

import d.c.a.dialog.SortByRecentReadListener;
import d.c.a.dialog.SortByUpdateTimeListener;
import d.c.a.dialog.SortDialog;
import app.glide.options.AppUtils;

//排序的事件监听
public final class RankMenuListener implements View.OnClickListener {

    public final BookselfFragment fragment;
    public final PopupWindow popupWindow;

    public RankMenuListener(BookselfFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow window = this.popupWindow;

        AppUtils.trackEventWithOneParam("dh_store_click_menu", "more", "rank");

        FragmentActivity activity = fragment.getActivity();
        SortDialog dialog = new SortDialog(activity);

        //绑定事件
        SortDialogCallback callback = new SortDialogCallback(fragment);
        dialog.time.setOnClickListener(new SortByUpdateTimeListener(dialog, callback));
        dialog.read.setOnClickListener(new SortByRecentReadListener(dialog, callback));
        dialog.show();

        // Dismissing after the dialog is shown also triggers the popup's dismiss listener, which
        // undims the window.
        window.dismiss();
    }

}
