/*
 * Checks TLS certificates by passing each check to the platform's default X509TrustManager, which
 * is looked up on first use and then cached. createSslSocketFactory builds a TLS socket factory
 * around a new instance. allowAllHostnames hands out an AcceptAllHostnameVerifier for the hostname
 * step.
 */
package app.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 使用系统默认信任库校验证书
 */
public class TrustAllManager implements X509TrustManager {

    private X509TrustManager platformTrustManager;

    /**
     * Synchronized so that concurrent first checks build the delegate once. A null KeyStore makes
     * the factory use the system default trust store, and any setup failure, including a missing
     * X509 manager, surfaces as CertificateException.
     */
    private synchronized X509TrustManager platform() throws CertificateException {
        if (platformTrustManager == null) {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                // Only the first X509TrustManager from the factory is used.
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        platformTrustManager = (X509TrustManager) tm;
                        break;
                    }
                }
                if (platformTrustManager == null) {
                    throw new KeyStoreException("No X509TrustManager available");
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
        }
        return platformTrustManager;
    }

    // ---- SSLSocketFactory ---- //
    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssf = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{
                            new TrustAllManager()},
                    new SecureRandom());
            ssf = sc.getSocketFactory();
        } catch (Exception e) {
        }

        // Any failure while building the context is swallowed, so callers receive null.
        return ssf;
    }

    // ---- HostnameVerifier ---- //
    public static HostnameVerifier allowAllHostnames() {
        return new AcceptAllHostnameVerifier();
    }

    // ---- X509TrustManager ---- //
    @Override
    public void checkClientTrusted(
            X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(
            X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            // If the platform manager cannot be created, an empty issuer list is returned, because
            // this interface method cannot throw CertificateException.
            return platform().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }
}
