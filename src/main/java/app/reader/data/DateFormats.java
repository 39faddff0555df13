/*
 * Holds a shared "yyyy-MM-dd HH:mm:ss" formatter and looks up string resources through the
 * application context.
 */
package app.reader.data;

import com.garsatra.books.DDApplication;

import java.text.SimpleDateFormat;

public class DateFormats {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getString(int resId) {
        return DDApplication.context.getResources().getString(resId);
    }
}
