// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the holder of the flag reader (j.f).
package ads.internal.component;

public class dj2 {
    public static final dj2 j = new dj2();

    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(p<T> flag) {
            return flag.a;
        }
    }
}
