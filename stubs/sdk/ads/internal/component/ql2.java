// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the initialization task.
package ads.internal.component;

import android.content.Context;

public class ql2 {
    public ql2(rl2 manager, Context context) {
    }
}
