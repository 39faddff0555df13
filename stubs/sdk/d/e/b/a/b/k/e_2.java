// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the SDK's log helper.
package d.e.b.a.b.k;

import android.util.Log;

public class e_2 {
    private static final String TAG = "Ads";

    public static void X1(String message) {
        Log.w(TAG, message);
    }

    public static void O1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void K1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
