/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters; md5Twice
 * hashes that hex text a second time.
 */
package app.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5 加密
 */

public class Md5Util {
    public static String md5(String password) {
        try {
            // 得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            byte[] result = digest.digest(password.getBytes());
            StringBuffer buffer = new StringBuffer();
            // 把每一个byte 做一个与运算 0xff;
            for (byte b : result) {
                // 与运算
                int number = b & 0xff;
                String str = Integer.toHexString(number);
                // Pads values below 16, so a byte of 0x0a becomes 0a and every byte yields exactly
                // two characters.
                if (str.length() < 2) {
                    buffer.append("0");
                }
                buffer.append(str);
            }

            // 标准的md5加密后的结果
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only when no MD5 implementation is available.
        return "";
    }

    /**
     * md5两次加密
     */
    public static String md5Twice(String msg) {
        return md5(md5(msg));
    }
}
