/*
 * Encrypts bytes with SM4 in ECB mode with PKCS5 padding through the JCA, using the provider
 * registered as "BC".
 */
package crypto.sm;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Sm4Cipher extends CryptoBase {

    private static Cipher createCipher(String alg, int mode, byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            NoSuchPaddingException {
        // Throws NoSuchProviderException unless a provider named "BC" has been installed.
        Cipher c = Cipher.getInstance(alg, "BC");
        c.init(mode, new SecretKeySpec(key, "SM4"));
        return c;
    }

    public static byte[] encrypt(byte[] key, byte[] plainTextBytes)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Padding always adds 1 to 16 bytes, rounding up to whole 16-byte blocks: 20 bytes in
        // gives 32 out, and 16 bytes in also gives 32.
        return Sm4Cipher.createCipher("SM4/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, key).doFinal(plainTextBytes);
    }
}
