// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// InitializationStatus.
package d.e.b.a.a.w;

public interface b {
}
