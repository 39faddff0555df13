// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// AdRequest and its Builder (a).
package d.e.b.a.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
