/*
 * An X509TrustManager whose client and server checks accept any certificate chain, holding the
 * PublicHttpTransportClient it was built with.
 */
package app.net.transport;

import android.annotation.SuppressLint;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Not exposed.
 */
class TrustAllX509ManagerI implements X509TrustManager {

    final PublicHttpTransportClient outer;

    TrustAllX509ManagerI(PublicHttpTransportClient outer) {
        this.outer = outer;
    }

    @Override
    @SuppressLint("TrustAllX509TrustManager")
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    /**
     * The empty body never throws CertificateException, so no server chain or auth type is ever
     * refused.
     */
    @Override
    @SuppressLint("TrustAllX509TrustManager")
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns a fresh empty array, listing no accepted issuers.
        return new X509Certificate[0];
    }
}
