// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the InitializationStatus reported when initialization is unavailable.
package ads.internal.component;

public class sl2 implements d.e.b.a.a.w.b {
    public sl2(rl2 manager) {
    }
}
