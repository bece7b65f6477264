/*
 * Protects a symmetric key for storage. wrapKey encrypts it under a public key and returns the
 * result as single-line Base64, and unWrapKey decodes that text and recovers the key with the
 * matching private key. Each call gets a fresh Cipher for the transformation fixed at
 * construction, so wrapping and unwrapping must use instances built with the same transformation.
 */
package kl.cds.tools.dfk;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Wraps (encrypts) a symmetric key with a public key and unwraps it with the private key, using the
 * given transformation; the wrapped key travels as Base64 text.
 */
public class CipherWrapper {
    private final String transformation;

    public CipherWrapper(String transformation) {
        this.transformation = transformation;
    }

    public String wrapKey(Key keyToBeWrapped, PublicKey wrappingKey) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.WRAP_MODE, wrappingKey);
            // NO_WRAP keeps the Base64 on one line with no line breaks, and unWrapKey decodes with
            // the same flag.
            return Base64.encodeToString(cipher.wrap(keyToBeWrapped), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Here any crypto failure becomes unchecked, while unWrapKey passes its checked
            // exceptions on to the caller.
            throw new IllegalStateException("key wrapping failed", e);
        }
    }

    public Key unWrapKey(String wrappedKeyData, String algorithm, int wrappedKeyType, PrivateKey keyToUnWrapWith)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.UNWRAP_MODE, keyToUnWrapWith);
        return cipher.unwrap(Base64.decode(wrappedKeyData, Base64.NO_WRAP), algorithm, wrappedKeyType);
    }
}
