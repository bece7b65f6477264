/*
 * A HostnameVerifier that accepts every host name and session, tied to the
 * PublicHttpTransportClient passed to its constructor.
 */
package app.net.transport;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Not exposed.
 */
class AcceptAllHostnameVerifierI implements HostnameVerifier {

    final PublicHttpTransportClient outer;

    AcceptAllHostnameVerifierI(PublicHttpTransportClient outer) {
        this.outer = outer;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Always true, so a connection using this verifier is never refused because of a host name
        // mismatch.
        return true;
    }

}
