/*
 * Supplies the TLS pieces an HTTP client needs: the platform's default hostname verifier, an
 * X509TrustManager that defers to the system trust store, and a socket factory from an SSLContext
 * initialized with that trust manager. Each call to getSslSocketFactory builds a new context with
 * its own SystemTrustManager.
 */
package com.selvabex.lib_common.net;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Description:
 * <p>
 * SSL 安全连接
 */
public class HttpInterceptors {
    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Checked failures from getInstance or init are wrapped unchecked, so a caller gets
            // either a factory or an exception, never null.
            throw new RuntimeException(e);
        }
    }

    public static X509TrustManager getTrustManager() {
        return new SystemTrustManager();
    }

    /**
     * 用来支持HTTPS
     *
     * @return trustManagers
     */
    private static TrustManager[] getTrustManagers() {
        final TrustManager[] trustManagers = new TrustManager[]{getTrustManager()};
        return trustManagers;
    }
}
