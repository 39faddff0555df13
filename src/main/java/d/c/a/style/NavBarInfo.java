package d.c.a.style;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Whether the activity's display has an on-screen navigation bar, and its height in px.
 */
public class NavBarInfo {

    public boolean hasNavBar;
    public int navBarHeight;

    public NavBarInfo(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        navBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        // The bar takes the difference between the whole display and the part apps may use.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        hasNavBar = real.widthPixels > usable.widthPixels || real.heightPixels > usable.heightPixels;
    }
}
