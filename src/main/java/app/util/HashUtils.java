/*
 * Two helpers that return hex strings. sha1Hex feeds a SHA-1 digest into Sm3Hash.sm3Digest, and
 * encryptToHex runs UTF-8 text through Sm4Cipher with a key from Sm3KeyDeriver.
 */
package app.util;

import java.security.MessageDigest;

import org.bouncycastle.util.encoders.Hex;

import crypto.sm.Sm3Hash;
import crypto.sm.Sm3KeyDeriver;
import crypto.sm.Sm4Cipher;

public class HashUtils {
    /**
     * 先使用SHA算法对输入字符串进行哈希，再对摘要做二次摘要
     *
     * @param input 需要哈希的字符串
     * @return 经过哈希处理后的十六进制字符串
     */
    public static String sha1Hex(String input) {
        // Stays null when any step throws, including on a null input, so callers get null and no
        // exception.
        String hexStr = null;
        try {
            // "SHA" is the standard Java name for SHA-1, which gives a 20-byte digest that is then
            // digested again.
            String SHA1 = "SHA";
            byte[] digestBytes = null;
            MessageDigest digest = MessageDigest.getInstance(SHA1);
            digestBytes = digest.digest(input.getBytes("UTF-8"));
            digestBytes = Sm3Hash.sm3Digest(digestBytes);
            hexStr = Hex.toHexString(digestBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexStr;
    }

    /**
     * @param key       密钥
     * @param cleartext 明文
     * @return 十六进制密文
     */
    public static String encryptToHex(String key, String cleartext) {
        // Same failure rule: a null key or cleartext, or any cipher error, returns null.
        String hexStr = null;
        try {
            byte[] sm4Key = Sm3KeyDeriver.deriveKey(key);
            byte[] cipherBytes = Sm4Cipher.encrypt(sm4Key, cleartext.getBytes("UTF-8"));
            //使用 Hex工具类进行十六进制转换
            hexStr = Hex.toHexString(cipherBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexStr;
    }

}
