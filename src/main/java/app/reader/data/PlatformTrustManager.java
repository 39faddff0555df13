/*
 * An X509 trust manager that looks up the platform default trust manager on every check and
 * forwards client and server certificate checks to it. Trust therefore follows the device's system
 * certificate store.
 */
package app.reader.data;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Delegates all checks to the platform default trust manager; the accepted-issuer list is empty.
 */
public class PlatformTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        systemTrustManager().checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        systemTrustManager().checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // No issuer is advertised, and the delegated checks do not read this list.
        return new X509Certificate[0];
    }

    // 证书交给系统默认的 X509TrustManager 校验
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            // A new factory is built per call, and initialising it with a null KeyStore loads the
            // platform default store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used. If there is none, the method
            // falls through to the throw below.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or keystore failures come out as CertificateException, so a failed lookup
            // makes the check throw and the chain is not trusted.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}
