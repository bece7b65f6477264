package com.selvabex.lib_common.viewutil;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.bouncycastle.util.encoders.Base64;

import app.common.util.LogUtil;

public class RsaUtils {

    /**
     * Returns an empty string when decryption fails, so callers cannot tell a failure from an
     * empty plaintext. The input must be Base64 text.
     */
    public static String decryptRsa(String str) {
        //base64解码
        byte[] input = Base64.decode(str);
        String cipherText = "";
        try {
            //RSA解密
            long start = System.currentTimeMillis();
            // PKCS1 padding limits one block to the key size minus 11 bytes. doFinal handles only
            // one block, so longer input fails.
            Cipher cipherecc = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipherecc.init(Cipher.DECRYPT_MODE, loadPrivateKey(prik));
            byte[] outputs = cipherecc.doFinal(input);
            //明文
            cipherText = new String(outputs);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError("解密异常:", e.toString());
        }
        return cipherText;
    }

    /**
     * Returns an empty string on failure. The input bytes use the platform default charset.
     */
    public static String encryptRsa(String str) {
        String encodeStr = "";
        byte[] input = str.getBytes();
        try {
            //RSA加密
            long start = System.currentTimeMillis();
            Cipher cipherecc = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipherecc.init(Cipher.ENCRYPT_MODE, loadPublicKey(pubk));
            byte[] bs = cipherecc.doFinal(input);
            //base64编码
            encodeStr = Base64.toBase64String(bs);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError("加密异常:", e.toString());
        }
        return encodeStr;

    }

    /**
     * Base64 text of an X.509 SubjectPublicKeyInfo, as loadPublicKey expects.
     */
    private static final String pubk = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkOHNhFwTMh92pH5ZGpsvYdsFw6+46uaUIzSZzYKFqCBdtVeB4VMay1NuuUDV0sbsZImsrPcX4glkw5LNlYK+sTxvIh0+DwLwToAfYfhb9HzGjA3Lk8dPR1PQofa+GFrhLz97ZLwDtKJ+fzY/3s+vAtv0pTdR8ptWniO3y4N9dlA9+/0FqlZM6ffW1j6aDzJe4AfWgq0MAMNVJYRJ0qXPIsC3uvIxWgV0MmHRWhEw6CcWPLDmh/LJPFb9bs1N3xb2nWieoWAMPHMfPuWO1P+B6nDuhXgLHwHRP8rS/f8HXsHzosqjUnH2PQghu8PC/Iyh7vKIXvLKW2MQAgka4z3HzQIDAQAB";
    private static final String prik = "YOUR_RSA_PRIVATE_KEY";

    /**
     * key64 must be Base64 text of a PKCS#8 encoded RSA private key, or InvalidKeySpecException is
     * thrown.
     */
    public static PrivateKey loadPrivateKey(String key64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] clear = Base64.decode(key64);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clear);
        KeyFactory fact = KeyFactory.getInstance("RSA");
        PrivateKey priv = fact.generatePrivate(keySpec);
        return priv;
    }

    public static PublicKey loadPublicKey(String stored) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] data = Base64.decode(stored);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
        KeyFactory fact = KeyFactory.getInstance("RSA");
        return fact.generatePublic(spec);
    }

}
