// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// ObjectWrapper.
package d.e.b.a.c;

public class b<T> {
    public b(T object) {
    }
}
