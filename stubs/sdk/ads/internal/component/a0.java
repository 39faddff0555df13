// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the flag table. M2 (initialization available) is off.
package ads.internal.component;

import android.content.Context;

public class a0 {
    public static p<Boolean> M2 = new p<>(false);

    public static void a(Context context) {
    }
}
