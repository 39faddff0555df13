/*
 * Hands each hostname check to HttpsURLConnection's default verifier and exposes one shared
 * instance.
 */
package app.glide.options;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Checks host names against the certificate using the platform's default verifier.
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    /**
     * Read once at class load, so a default set later through HttpsURLConnection is not seen here.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public static final AllowAllHostnameVerifier INSTANCE = new AllowAllHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
