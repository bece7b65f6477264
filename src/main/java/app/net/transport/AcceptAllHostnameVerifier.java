/*
 * A HostnameVerifier that accepts every host name and session, tied to one HttpTransportClient.
 */
package app.net.transport;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Not exposed.
 */
class AcceptAllHostnameVerifier implements HostnameVerifier {

    final HttpTransportClient outer;

    AcceptAllHostnameVerifier(HttpTransportClient outer) {
        this.outer = outer;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Returning true for any host name and session means this verifier never rejects a TLS
        // peer by name.
        return true;
    }

}
