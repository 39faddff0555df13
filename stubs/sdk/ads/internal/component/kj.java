// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the main-thread handler.
package ads.internal.component;

import android.os.Handler;
import android.os.Looper;

public class kj {
    public static final Handler b_3 = new Handler(Looper.getMainLooper());
}
