/*
 * Reads a stored text colour by index from the key "textColor" followed by the index, so index 2
 * reads "textColor2"; it returns 0 when nothing is stored.
 */
package d.c.a.storage;

import d.c.a.util.AppPrefs;

public class ColorPrefs {

    public static int getTextColor(int index) {
        return AppPrefs.getInstance().getInt("textColor" + index, 0);
    }

}
