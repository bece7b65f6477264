package app.ec;

import java.security.PublicKey;

/**
 * Verifies a signature over a data hash with a public key.
 */
public interface SignatureVerifier {

    /**
     * dataHash is the computed digest, not the raw data.
     */
    boolean verify(PublicKey publicKey, byte[] dataHash, byte[] signature);
}
