/*
 * Builds the shelf's more menu and shows it as a popup below the more button. While the popup is
 * open the activity window is dimmed. Each of the four menu entries gets a listener that holds
 * this popup, so the listener can close it after handling the tap.
 */
package app.ui.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.fragment.BookselfFragment;

/**
 * 点击更多功能的监听器
 */
public final class MoreMenuListener implements View.OnClickListener {

    public final BookselfFragment fragment;

    public MoreMenuListener(BookselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BookselfFragment instance = this.fragment;

        // Returns early when the fragment is detached or its activity has no window, because the
        // dimming step needs that window.
        if (instance.getActivity() == null || instance.getActivity().getWindow() == null) {
            return;
        }

        Window window = instance.getActivity().getWindow();

        // The layout is inflated without a parent, so the popup's WRAP_CONTENT size decides its
        // bounds.
        View layout = LayoutInflater.from(instance.getContext()).inflate(R.layout.layout_bookmark_menu, null);
        // true makes the popup focusable, so touches outside it dismiss it.
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        //不拦截触摸事件
        popupWindow.setTouchInterceptor(TouchIgnoreListener.INSTANCE);
        popupWindow.showAsDropDown(instance.binding.more);

        WindowManager.LayoutParams params = window.getAttributes();
        // The background is dimmed while the menu is open; the dismiss listener restores it.
        params.alpha = 0.7f;
        instance.getActivity().getWindow().setAttributes(params);

        // PopupDismissListener receives the same window, so however the popup is closed, the alpha
        // goes back to 1.
        popupWindow.setOnDismissListener(new PopupDismissListener(window));
        // The entries map as follows: manageBookmark enters manage mode, sortMethod opens the sort
        // dialog, download opens the cache list and refresh reloads the shelf.
        layout.findViewById(R.id.manageBookmark).setOnClickListener(new ManageMenuListener(instance, popupWindow));
        layout.findViewById(R.id.sortMethod).setOnClickListener(new RankMenuListener(instance, popupWindow));
        layout.findViewById(R.id.download).setOnClickListener(new CacheMenuListener(instance, popupWindow));
        layout.findViewById(R.id.refresh).setOnClickListener(new RefreshMenuListener(instance, popupWindow));
    }
}
