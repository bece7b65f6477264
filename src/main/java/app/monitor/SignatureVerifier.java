/*
 * Checks a signature over the whole message with a fresh JCA Signature object on each call. A
 * mismatch returns false, while an unknown algorithm, an unsuitable key or a malformed signature
 * throws.
 */
package app.monitor;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public final class SignatureVerifier {
    public static boolean verifySignature(PublicKey publicKey, byte[] message, byte[] signature,
                                          String algorithm) throws InvalidKeyException,
            NoSuchAlgorithmException, SignatureException {
        Signature signatureInstance = Signature.getInstance(algorithm);
        signatureInstance.initVerify(publicKey);
        signatureInstance.update(message);
        return signatureInstance.verify(signature);
    }
}
