// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the adapter creator.
package ads.internal.component;

public class ja {
}
