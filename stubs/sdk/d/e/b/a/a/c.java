// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// AdListener (t: failed to load, z: loaded, x: clicked).
package d.e.b.a.a;

public abstract class c {
    public void t(l error) {
    }

    public void z() {
    }

    public void x() {
    }
}
