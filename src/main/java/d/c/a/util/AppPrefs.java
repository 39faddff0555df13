/*
 * Process-wide wrapper around one SharedPreferences file named after the package plus "_prefres",
 * created lazily under double-checked locking. Each put method writes through a single shared
 * editor, commits synchronously and returns this for chaining, and getters read straight from the
 * same preferences.
 */
package d.c.a.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsatra.books.DDApplication;

public class AppPrefs {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile AppPrefs instance = null;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AppPrefs() {
        // DDApplication.context must already be set when getInstance is first called.
        prefs = DDApplication.context.getSharedPreferences(DDApplication.context.getPackageName() + "_prefres", Context.MODE_MULTI_PROCESS);
        // One editor is created and reused for every write by every caller.
        editor = prefs.edit();
    }

    public static AppPrefs getInstance() {
        if(instance == null) {
            synchronized (AppPrefs.class) {
                if(instance == null) {
                    instance = new AppPrefs();
                }
            }
        }

        return instance;
    }

    public AppPrefs putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return this;
    }

    public AppPrefs putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
        return this;
    }

    public AppPrefs putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
        return this;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue){
        return prefs.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue){
        return prefs.getString(key, defValue);
    }
}
