/*
 * Computes the one-shot SM3 digest of the whole array with BouncyCastle, giving 32 bytes; a null
 * array throws.
 */
package crypto.sm;

import org.bouncycastle.crypto.digests.SM3Digest;

public class Sm3Hash extends CryptoBase {

    public static byte[] sm3Digest(byte[] bytes) {
        SM3Digest sm3 = new SM3Digest();
        sm3.update(bytes, 0, bytes.length);
        byte[] sm3out = new byte[sm3.getDigestSize()];
        sm3.doFinal(sm3out, 0);
        return sm3out;
    }
}
