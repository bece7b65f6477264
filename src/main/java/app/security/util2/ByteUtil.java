/*
 * Converts between int values and 4-byte big-endian arrays and reverses arrays. reverseInt swaps
 * an int's byte order by passing it through toBytes, reverseBytes and readInt in turn. Example:
 * 0x11223344 becomes 0x44332211.
 */
package app.security.util2;

/**
 * 常用字节操作工具类。
 */
public class ByteUtil {

    public static int reverseInt(int i) {
        byte[] orgBytes = toBytes(i);
        byte[] destBytes = reverseBytes(orgBytes);
        int result = readInt(destBytes);
        return result;
    }

    /**
     * 从字节数组开头开始读取一个整型数据值
     */
    public static int readInt(byte[] b) {
        return readIntAt(b, 0);
    }

    /**
     * 从字节数组指定的索引位置读取一个整型数据值
     */
    public static int readIntAt(byte[] b, int i) {
        int value = 0;
        for (int j = 0; j < 4; ++j) {
            // Reads b[i] as the most significant byte, and & 0xFF stops negative bytes from
            // sign-extending. Needs i+4 <= b.length, or it throws ArrayIndexOutOfBoundsException.
            value += (b[j + i] & 0xFF) << (8 * (3 - j));
        }
        return value;
    }

    /**
     * 将整型数据按字节数组存储（使用大端字节序，即高位字节存储在数组底部）
     */
    public static byte[] toBytes(int i) {
        byte[] result = new byte[4];
        for (int j = 0; j < result.length; ++j) {
            int pos = result.length - 1 - j;
            // The shifts are 24, 16, 8 and 0 in turn, so 0x01020304 gives {1,2,3,4}.
            result[j] = (byte) ((i >>> (8 * pos)) & 0xFF);
        }
        return result;
    }

    /**
     * 反转指定的字节数组
     */
    public static byte[] reverseBytes(byte[] orgBytes) {
        byte[] srcBytes = new byte[orgBytes.length];
        System.arraycopy(orgBytes, 0, srcBytes, 0, srcBytes.length);

        // destBytes is the new copy, and every slot is rewritten from orgBytes, so the caller's
        // array is left unchanged.
        byte[] destBytes = srcBytes;
        for (int i = 0; i < srcBytes.length; ++i) {
            destBytes[destBytes.length - 1 - i] = orgBytes[i];
        }
        return destBytes;
    }

    /**
     * Runs the same three steps as reverseInt and returns the same result.
     */
    public static int reverseIntCopy(int i) {
        byte[] orgBytes = toBytes(i);
        byte[] destBytes = reverseBytes(orgBytes);
        int result = readInt(destBytes);
        return result;
    }

}
