package d.c.a.reader;

import android.view.View;

import com.garsatra.books.view.BottomMenu;

import app.glide.options.AppUtils;

public final class ReadMenuItemHandler implements View.OnClickListener {
    public final BottomMenu menu;

    public ReadMenuItemHandler(BottomMenu bottomMenu) {
        this.menu = bottomMenu;
    }

    /**
     * Logs the "sets" menu click before opening the more-settings panel.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomMenu bottomMenu = this.menu;
        bottomMenu.getClass();
        AppUtils.trackEventWithOneParam("reader_menu_click", "type", "sets");
        bottomMenu.openMoreSetting();
    }
}
