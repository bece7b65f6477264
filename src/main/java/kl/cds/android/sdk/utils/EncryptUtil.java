/*
 * Provides string encryption and decryption keyed from a per-process random seed, plus hashing to
 * Base64 SM3 and to hex SHA-1. SEED is generated once at class load, so the key that both cipher
 * methods derive from it is fixed only for the current run of the process. The cipher methods wrap
 * checked errors from CryptoUtils in IllegalStateException, while Base64_SM3 lets them escape
 * unwrapped through rethrow.
 */
package kl.cds.android.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import app.security.util.CryptoUtils;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

public class EncryptUtil {
    /**
     * Sixteen characters drawn from the 62-character alphabet in getRandomString, fixed for as
     * long as the class stays loaded.
     */
    public final static String SEED = getRandomString(16);

    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // 62 is the length of str, so every index is in range; for example, length 16 makes 16
            // independent SecureRandom picks.
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * @param content 待加密数据
     * @description: base64加密sm4算法加密数据
     */
    public static String B64_SM4Encrypt(byte[] mKey, byte[] content) {
        try {
            // Derives the key from SEED on every call, so no derived key is kept between calls.
            return CryptoUtils.encryptToBase64(CryptoUtils.deriveAesKey(SEED), mKey, content);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param cryptString 加密数据
     * @description: base64加密sm4算法解密数据
     */
    public static String B64_SM4Decrypt(byte[] mKey, byte[] cryptString) {
        try {
            // Both the ciphertext-to-String and the plaintext-to-String conversions use the
            // platform default charset.
            return new String(CryptoUtils.decryptBase64(CryptoUtils.deriveAesKey(SEED), mKey, new String(cryptString)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param mKey 待hash数据
     * @description: base64加密hash
     */
    public static String Base64_SM3(byte[] mKey) {
        try {
            MessageDigest digest;
            // SM3 comes from a fresh BouncyCastle provider instance passed in directly, so no
            // global provider registration is needed.
            digest = MessageDigest.getInstance("SM3", new BouncyCastleProvider());
            byte[] hash = digest.digest(mKey);
            return new String(Base64.encode(hash));
        } catch (Throwable thrown) {
            // rethrow lets any checked exception leave this method without being declared or
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * @param msg 待hash数据
     * @description: hex加密hash
     */
    public static String SHA1_PubKey(byte[] msg) {
        MessageDigest sha1 = null;
        try {
            sha1 = MessageDigest.getInstance("SHA1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The 20-byte SHA-1 digest becomes 40 lowercase hex characters.
        return Hex.toHexString(sha1.digest(msg));

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked and erased, the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
