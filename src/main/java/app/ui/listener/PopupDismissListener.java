/*
 * Restores full opacity to a window when a popup closes, undoing the 0.7 alpha that
 * MoreMenuListener sets when it opens the popup.
 */
package app.ui.listener;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;


//背景布局透明度变化的回收监听
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final Window window;

    public PopupDismissListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onDismiss() {

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1f;

        // Editing the params object returned by getAttributes has no effect on its own;
        // setAttributes is what applies the change.
        window.setAttributes(layoutParams);
    }
}
