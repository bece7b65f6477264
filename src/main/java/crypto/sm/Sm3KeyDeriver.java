/*
 * Derives a 16-byte key from a non-empty salt: the salt is UTF-8 encoded and hashed with SM3, and
 * the first 16 of the 32 digest bytes are kept. The same salt always yields the same key.
 */
package crypto.sm;

import java.io.UnsupportedEncodingException;

public class Sm3KeyDeriver {
    public static byte[] deriveKey(String salt) throws UnsupportedEncodingException {
        if (salt == null || salt.length() == 0) {
            throw new IllegalArgumentException();
        }
        salt += "";
        byte[] keyBytes = salt.getBytes("UTF-8");
        byte[] sm3Digest = Sm3Hash.sm3Digest(keyBytes);
        byte[] message = new byte[16];
        System.arraycopy(sm3Digest, 0, message, 0, 16);
        return message;
    }
}
