// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the SDK's context holder.
package ads.internal.component;

import android.content.Context;

public class da {
    public static da b;

    public void a(Context context, String appId) {
    }
}
