/*
 * Binds one BottomMenu at construction; every click on the settings item sends its analytics event
 * and then hands off to that menu, which must not be null.
 */
package d.c.a.reader;

import android.view.View;

import com.garsatra.books.view.BottomMenu;

import app.glide.options.AppUtils;

public final class ReadMenuSettingsListener implements View.OnClickListener {
    public final BottomMenu menu;

    public ReadMenuSettingsListener(BottomMenu bottomMenu) {
        this.menu = bottomMenu;
    }

    /**
     * Logs the "sets" menu click before opening the more-settings panel.
     */
    @Override
    public final void onClick(View view) {
        AppUtils.trackEventWithOneParam("reader_menu_click", "type", "sets");
        menu.openMoreSetting();
    }
}
