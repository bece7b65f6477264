/*
 * Hashes bytes with the SM3 algorithm through the Bouncy Castle provider and returns the digest as
 * uppercase hex.
 */
package app.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

/**
 * Sm3 加密
 */
public class Sm3Util {
    /**
     * SM3 加密算法
     * @param data 需要摘要的信息
     * @return 摘要 Hex格式
     */
    public static String sm3Hex(byte[] data){
        // Runs on every call; adding a provider already installed under the same name has no
        // effect.
        Security.addProvider(new BouncyCastleProvider());
        MessageDigest messageDigest = null;
        try {
            messageDigest     = MessageDigest.getInstance("SM3" , "BC");

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
        messageDigest.update(data, 0, data.length);
        // SM3 yields 32 bytes, so the result is 64 hex characters; the length is logged only while
        // LogUtil debugging is on.
        byte[] digestBytes = messageDigest.digest();
        LogUtil.logError("SM3Utils", "SM3摘要长度：" + digestBytes.length);
        //Hex格式转换
        String digestHex = new String(Hex.encode(digestBytes)).toUpperCase();
        return digestHex;
    }

}
