package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.garsatra.books.fragment.BookselfFragment;

import app.glide.options.AppUtils;

//刷新菜单的事件点击监听
public final class RefreshMenuListener implements View.OnClickListener {

    public final BookselfFragment fragment;
    public final PopupWindow popupWindow;

    public RefreshMenuListener(BookselfFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        BookselfFragment instance = this.fragment;
        PopupWindow window = this.popupWindow;

        AppUtils.trackEventWithOneParam("dh_store_click_menu", "more", "refresh");

        // Reloads the shelf through the presenter as the pull does, and shows the refresh spinner
        // by hand, since no pull gesture triggered it.
        instance.presenter.refreshBooks();
        instance.refreshLayout.setRefreshing(true);

        // The menu is dismissed last, after the refresh has begun.
        window.dismiss();
    }
}
