// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// a flag with its value.
package ads.internal.component;

public class p<T> {
    final T a;

    public p(T value) {
        a = value;
    }
}
