/*
 * Helpers for int-to-byte conversion in both byte orders, hex dumps, and Java serialization to and
 * from byte arrays. The serialization helpers print exceptions and return null, so callers must
 * check for null.
 */
package kl.certdevice.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class IntByteArrayTrans {
    /**
     * byte数组转换成整形
     */
    public static int byteArrayToInt(byte[] buf) {
        return byteArrayToInt(buf, 0);
    }

    /**
     * byte数组转换成整形，按大端读取
     */
    public static int byteArrayToInt(byte[] buf, int iOffset) {
        // Needs four bytes from iOffset, otherwise ArrayIndexOutOfBoundsException is thrown. Bytes
        // 00 00 01 02 give 258; a first byte of 0x80 or more sets the sign bit, so the result is
        // negative.
        int iRet = 0;
        for (int i = 0; i < 4; i++) {
            iRet += (buf[i + iOffset] & 0xFF) << ((3 - i) * 8);
        }
        return iRet;
    }

    private static String byteToHexString(byte data) {
        String sRet = "";
        // The mask after the shift drops sign-extended bits, so byte 0xAB (-85) still yields "A"
        // and then "B".
        sRet += "0123456789ABCDEF".charAt((data >> 4) & 0x0F);
        sRet += "0123456789ABCDEF".charAt(data & 0x0F);
        return sRet;
    }

    /**
     * 将Int转换成Byte数组,按大端顺序
     */
    public static byte[] intToByteArray(int i) {
        byte[] abyte0 = new byte[4];
        for (int j = 0; j < abyte0.length; j++){
            // Byte j takes bits from (3 - j) * 8, so the highest byte comes first: 258 becomes 00
            // 00 01 02.
            abyte0[j] = (byte)((i >>> (abyte0.length - 1 - j) * 8) & 255);  //大端
        }
        return abyte0;
    }

    /**
     * 将Int转换成Byte数组,按小端顺序
     */
    public static byte[] intToByteArray_BE(int i) {
        byte[] abyte0 = new byte[4];
        for (int j = 0; j < abyte0.length; j++){
            // Byte j takes bits from j * 8, so the lowest byte comes first: 258 becomes 02 01 00
            // 00.
            abyte0[j] = (byte)((i >>> j * 8) & 255);  //小端
        }
        return abyte0;
    }

    /**
     * 将Int转换成Byte数组,同 intToByteArray（大端顺序）
     */
    public static byte[] intToByteArray_LE(int i) {
        return intToByteArray(i);
    }

    /**
     * object对象转换成byte[]
     */
    public static byte[] toByteArray(Object obj) {
        byte[] bytes = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.flush();
            // The bytes are read after flush so the buffered stream output is complete. Any
            // IOException, including NotSerializableException, leaves bytes null.
            bytes = bos.toByteArray();
            oos.close();
            bos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return bytes;
    }

    /**
     * 将byte[]转换成HEX字符串
     */
    public static String toHexString(byte[] data) {
        String sRet = "";
        for (int i = 0; i < data.length; i++) {
            // Each byte is followed by a space. After every 16th byte a CRLF starts a new row;
            // after every 8th otherwise, "- " splits the row into two halves of eight.
            sRet += byteToHexString(data[i]) + " ";
            if ((i + 1) % 16 == 0) {
                sRet += "\r\n";
            } else if ((i + 1) % 8 == 0) {
                sRet += "- ";
            }
        }
        return sRet;
    }

    /**
     * byte[ ]转换成object
     */
    public static Object toObject(byte[] bytes) {
        Object obj = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bis);
            // Null is returned for a malformed stream or a class that is not on the classpath. A
            // null input throws from the ByteArrayInputStream constructor instead.
            obj = ois.readObject();
            ois.close();
            bis.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        }
        return obj;
    }
}
