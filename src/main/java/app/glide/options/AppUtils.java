/*
 * Static helpers shared across the app, several of which use DDApplication's context instead of
 * taking one. Analytics calls only write to the log. The two transliterators are built on first
 * use and guarded by the class lock. Search history and the device id live in AppPrefs as strings.
 * The cache-header helpers parse a plain byte prefix, so stored entries can carry their own
 * expiry.
 */
package app.glide.options;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.icu.text.Transliterator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import d.c.a.util.AppPrefs;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared static helpers: analytics events, toasts, Simplified/Traditional Chinese conversion,
 * images, number and colour formatting, device and network state, search history, Rx threading
 * and the save-time header of cache entries.
 */
public class AppUtils {

    public static final String TAG = "AppUtils";

    /**
     * Created lazily on first conversion and only touched inside the synchronized converters, so
     * one instance of each is shared across threads.
     */
    public static Transliterator hansToHant;
    public static Transliterator hantToHans;

    // There is no analytics SDK in the app: events are only logged.
    public static void trackEvent(String event) {
        Log.d(TAG, event);
    }

    /**
     * Logs one line of the form "event key=value", e.g. "search_click history=abc" for a history
     * tap.
     */
    public static void trackEventWithOneParam(String event, String key, String value) {
        Log.d(TAG, event + " " + key + "=" + value);
    }

    public static void trackEventWithTwoParams(String event, String key1, String value1, String key2, String value2) {
        Log.d(TAG, event + " " + key1 + "=" + value1 + " " + key2 + "=" + value2);
    }

    public static void trackEventWithThreeParams(String event, String key1, String value1, String key2, String value2,
                                                 String key3, String value3) {
        Log.d(TAG, event + " " + key1 + "=" + value1 + " " + key2 + "=" + value2 + " " + key3 + "=" + value3);
    }

    /**
     * Uses the application context, so it works without an Activity; like any Toast it must be
     * called on a thread with a Looper, normally the main thread.
     */
    public static void showToast(String text) {
        Toast.makeText(DDApplication.context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResource(int resId) {
        Toast.makeText(DDApplication.context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty or null text comes back unchanged without creating the transliterator.
     */
    public static synchronized String convertToTraditional(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        if (hansToHant == null) {
            hansToHant = Transliterator.getInstance("Hans-Hant");
        }
        return hansToHant.transliterate(text);
    }

    public static synchronized String convertToSimplified(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        if (hantToHans == null) {
            hantToHans = Transliterator.getInstance("Hant-Hans");
        }
        return hantToHans.transliterate(text);
    }

    public static void loadCenterCropImage(String url, ImageView view) {
        Glide.with(DDApplication.context).load(url).centerCrop().into(view);
    }

    /**
     * ColorUtils gives relative luminance from 0 to 1; white (1.0) counts as light, black (0.0) as
     * dark, and the cut is at 0.5.
     */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    public static int getThemeColor(Context context, int attrRes, int defColor) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attrRes});
        // The array is recycled in finally, so it is released even when getColor throws.
        try {
            return array.getColor(0, defColor);
        } finally {
            array.recycle();
        }
    }

    // Takes dp and returns pixels, as its callers size their 280 dp dialogs.
    public static int pxToDp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                DDApplication.context.getResources().getDisplayMetrics());
    }

    // Word count: "n字" below ten thousand, whole "n万字" from there on.
    public static String formatReadCount(int words) {
        if (words >= 10000) {
            // Integer division truncates, so 25000 words shows as 2 ten-thousands, and 9999 still
            // goes to the single-word format.
            return String.format(DDApplication.getStringById(R.string.million_word), words / 10000);
        }
        return String.format(DDApplication.getStringById(R.string.single_word), words);
    }

    // Empty when nobody follows the book, so callers can leave the part out.
    public static String formatReadCountText(int followers) {
        if (followers <= 0) {
            return "";
        }
        return String.format(DDApplication.getStringById(R.string.reading_people_value), followers);
    }

    public static String formatRating(double score) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale; 8.46 becomes
        // "8.5".
        return String.format(Locale.US, "%.1f", score);
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) DDApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // A random id made on first use and kept in the prefs, stable for the installation.
    public static synchronized String getDeviceId() {
        // synchronized stops two first callers from each storing a different id.
        AppPrefs prefs = AppPrefs.getInstance();
        String id = prefs.getString("key_device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.putString("key_device_id", id);
        }
        return id;
    }

    public static PackageInfo getPackageInfo() {
        try {
            return DDApplication.context.getPackageManager().getPackageInfo(DDApplication.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed whenever this code runs, so the checked exception
            // is rethrown unchecked instead of being handled.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionCode() {
        return String.valueOf(getPackageInfo().versionCode);
    }

    public static String getVersionName() {
        // String.valueOf turns a null versionName into the text "null".
        return String.valueOf(getPackageInfo().versionName);
    }

    // Percentage from the last battery broadcast; 100 when the system has sent none.
    public static int getBatteryLevel(Context context) {
        // A null receiver only reads the sticky battery broadcast and registers nothing.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return 100;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales to a percentage: level 45 on scale 50 gives 90; a non-positive scale returns the
        // level as it is.
        return scale > 0 ? level * 100 / scale : level;
    }

    // The stored keywords, newest first, as a list the caller may change; null when none are stored.
    public static List<String> getSearchHistory() {
        String json = AppPrefs.getInstance().getString("key_search_history", null);
        if (json == null) {
            return null;
        }
        // Gson rebuilds the list from the JSON array that saveSearchHistory wrote.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    // null clears the history.
    public static void saveSearchHistory(List<String> keywords) {
        if (keywords == null) {
            // commit writes the removal synchronously.
            AppPrefs.getInstance().editor.remove("key_search_history").commit();
        } else {
            AppPrefs.getInstance().putString("key_search_history", new Gson().toJson(keywords));
        }
    }

    public static <T> SingleSource<T> wrapOnIoScheduler(Single<T> single) {
        // Work runs on the io scheduler and results arrive on the main thread; it is used through
        // compose, e.g. by FileDownloadManager before it shows a toast.
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * Cache entries may start with a save-time header "<13-digit save time ms>-<lifetime s> ";
     * an entry expires once its lifetime has passed.
     */
    public static boolean hasTimestampHeader(byte[] data) {
        // Checks the shape only: byte 13 must be '-' and the first space must come after index 14,
        // so at least one lifetime character sits between them.
        return data != null && data.length > 15 && data[13] == '-' && indexOfChar(data, ' ') > 14;
    }

    public static boolean isExpiredToken(byte[] data) {
        if (!hasTimestampHeader(data)) {
            return false;
        }
        // Bytes 0 to 12 are the save time in ms, and bytes 14 up to the first space are the
        // lifetime in seconds; with a lifetime of 60 the entry expires 60000 ms after savedAt.
        // Entries without a header never expire.
        long savedAt = Long.parseLong(new String(copyByteRange(data, 0, 13)));
        long lifetime = Long.parseLong(new String(copyByteRange(data, 14, indexOfChar(data, ' '))));
        return System.currentTimeMillis() > savedAt + lifetime * 1000;
    }

    public static int indexOfChar(byte[] data, char c) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == c) {
                return i;
            }
        }
        // Returns -1 when c is absent; ASCII chars compare directly with the bytes.
        return -1;
    }

    public static byte[] copyByteRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }
}
