/*
 * Verifies a signature for a public key and message hash through Sm2Signer, always using the fixed
 * 16-byte DEFAULT_USER_ID as the signer ID.
 */
package app.sm2;

import java.security.PublicKey;

import app.ec.SignatureVerifier;
import app.ec.constants.EcConstants;

public class Sm2Verifier implements SignatureVerifier, EcConstants {

    public static final byte[] DEFAULT_USER_ID = "1234567812345678".getBytes();

    @Override
    public boolean verify(PublicKey publicKey, byte[] dataHash, byte[] signature) {
        // A new Sm2Signer per call means no digest state is shared between calls.
        Sm2Signer signer = new Sm2Signer();
        return signer.verify(publicKey, dataHash, DEFAULT_USER_ID, signature);
    }
}
