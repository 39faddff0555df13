package d.c.a.reader;

import android.view.View;

import com.garsatra.books.view.BottomMenu;

import app.glide.options.AppUtils;

public final class ReadMenuButtonHandler implements View.OnClickListener {
    public final BottomMenu menu;

    public ReadMenuButtonHandler(BottomMenu bottomMenu) {
        this.menu = bottomMenu;
    }

    /**
     * Logs the "style" menu click before opening the adjust panel.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomMenu bottomMenu = this.menu;
        // getClass() here acts only as a null check on the menu.
        bottomMenu.getClass();
        AppUtils.trackEventWithOneParam("reader_menu_click", "type", "style");
        bottomMenu.openAdjust();
    }
}
