/*
 * Binds one BottomMenu at construction; every click on the style item sends its analytics event
 * and then hands off to that menu, which must not be null.
 */
package d.c.a.reader;

import android.view.View;

import com.garsatra.books.view.BottomMenu;

import app.glide.options.AppUtils;

public final class ReadMenuStyleListener implements View.OnClickListener {
    public final BottomMenu menu;

    public ReadMenuStyleListener(BottomMenu bottomMenu) {
        this.menu = bottomMenu;
    }

    /**
     * Logs the "style" menu click before opening the adjust panel.
     */
    @Override
    public final void onClick(View view) {
        AppUtils.trackEventWithOneParam("reader_menu_click", "type", "style");
        menu.openAdjust();
    }
}
