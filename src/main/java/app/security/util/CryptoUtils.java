/*
 * Symmetric encryption helpers: an app key is hashed with SHA-256 into a 256-bit AES key, which
 * then encrypts or decrypts bytes with AES in CBC mode and PKCS7 padding, with results crossing as
 * single-line Base64 text. Callers derive the key once, then pass it with the same 16-byte IV to
 * both encryptToBase64 and decryptBase64 so that a round trip restores the original bytes.
 */
package app.security.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 */
public final class CryptoUtils {

    /**
     * appKey经SHA-256转为256位AES密钥
     * @param appKey 数据
     * @return 固定256位
     */
    public static SecretKeySpec deriveAesKey(String appKey)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Hashing the UTF-8 bytes always yields exactly 32 bytes whatever the length of appKey, so
        // the same appKey always gives the same 256-bit key.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] key = appKey.getBytes("UTF-8");
        digest.update(key, 0, key.length);
        byte[] aesKey = digest.digest();
        SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
        return keySpec;
    }

    public static byte[] decryptBase64(SecretKeySpec keySpec, byte[] iv, String base64) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // NO_WRAP matches the line-break-free text that encryptToBase64 produces.
        byte[] decrypt = Base64.decode(base64, Base64.NO_WRAP);
        return decrypt(keySpec, iv, decrypt);
    }

    public static byte[] decrypt(SecretKeySpec keySpec, byte[] iv, byte[] enc) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A new Cipher per call keeps no state between calls; the IV must be 16 bytes, the AES
        // block size, or init throws InvalidAlgorithmParameterException, and a wrong key or
        // altered data usually surfaces as BadPaddingException.
        Cipher cipherDecrypt = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec decryptIv = new IvParameterSpec(iv);
        cipherDecrypt.init(Cipher.DECRYPT_MODE, keySpec, decryptIv);
        return cipherDecrypt.doFinal(enc);
    }


    public static String encryptToBase64(SecretKeySpec keySpec, byte[] iv, byte[] rawRequestBody) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipherEncrypt = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec spec = new IvParameterSpec(iv);
        cipherEncrypt.init(Cipher.ENCRYPT_MODE, keySpec, spec);
        // Padding rounds the output up to the next multiple of 16 bytes: a 20-byte body gives 32
        // bytes, which Base64 turns into 44 characters, and an empty body still gives one 16-byte
        // block.
        byte[] encodedBytes = cipherEncrypt.doFinal(rawRequestBody);
        String base64 = Base64.encodeToString(encodedBytes, Base64.NO_WRAP);
        return base64;
    }
}
