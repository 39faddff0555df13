/*
 * Touch listener that returns false for every event, leaving the touch to normal view handling;
 * MoreMenuListener installs the single shared INSTANCE as its popup's touch interceptor.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;


//忽略当前事件
public final class TouchIgnoreListener implements View.OnTouchListener {

    public final static TouchIgnoreListener INSTANCE = new TouchIgnoreListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
