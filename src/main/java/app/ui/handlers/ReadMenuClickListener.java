package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;

/**
 * A tap on the menu background (v_menu_bg) once the top or bottom menu is in hides the menus.
 */
public final class ReadMenuClickListener implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadMenuClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideMenusAnimated();
    }
}
