// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// LoadAdError, with its error code in b.
package d.e.b.a.a;

public class l {
    public final int b;

    public l(int code) {
        b = code;
    }
}
