/*
 * Encodes a byte array as Base64 text bytes using the standard alphabet and '=' padding. A static
 * initializer fills the lookup tables once, when the class loads. encode then takes the input
 * three bytes at a time and splits each 24-bit group into four 6-bit indices into ENCODE_TABLE. A
 * trailing one- or two-byte remainder is finished with padding.
 */
package app.security.util2;

public final class Base64Encoder {
    
    /**
     * Maps character codes below 255 to their 6-bit values; every code outside the alphabet holds
     * -1.
     */
    private static byte DECODE_TABLE[] = new byte[255];
    /**
     * Maps each 6-bit value 0..63 to its ASCII character: A-Z, a-z, 0-9, '+', '/'.
     */
    private static byte ENCODE_TABLE[] = new byte[64];

    static {
        for (int i = 0; i < 255; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte)(i - 'A');
        }

        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte)(i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte)(i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte)('A' + i);
        }

        int i = 0;
        for (int j = 26; j <= 51; i++, j++) {
            ENCODE_TABLE[j] = (byte)('a' + i);
        }

        i = 0;
        for (int j = 52; j <= 61; i++, j++) {
            ENCODE_TABLE[j] = (byte)('0' + i);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';

    }

    public static byte[] encode(byte orgData[]) {
        byte destData[];
        // Bits left over after the whole 3-byte groups. Example: 5 input bytes give 40 bits, so
        // chunks is 1, leaveBits is 16 and the output needs (1+1)*4 = 8 characters. Empty input
        // gives an empty array; null input throws NullPointerException here.
        int leaveBits = orgData.length * 8 % 24;
        int chunks = orgData.length * 8 / 24;
        if (leaveBits != 0) {
            destData = new byte[(chunks + 1) * 4];
        } else {
            destData = new byte[chunks * 4];
        }

        byte tmpBytes1 = 0;
        byte tmpBytes2 = 0;
        byte tmpBytes3 = 0;

        int v = 0;
        int w;
        for (w = 0; w < chunks; w++) {

            int bytePos = w * 3;
            tmpBytes1 = orgData[bytePos];
            tmpBytes2 = orgData[bytePos + 1];
            tmpBytes3 = orgData[bytePos + 2];

            byte maskTmp2 = (byte)(tmpBytes2 & 0xF);
            byte maskTmp1 = (byte)(tmpBytes1 & 0x3);

            byte sixBitST[] = new byte[4];
            // Java bytes are signed, so >> on a byte with its high bit set shifts in 1s, and the
            // XOR clears them. Example: 0x80 >> 2 is 0xFFFFFFE0, and XOR 0xC0 leaves 0x20 after
            // the cast.
            sixBitST[0] =
                (byte)(
                    (tmpBytes1 & 0x80) == 0 ? (byte)(tmpBytes1 >> 2) : (byte)((tmpBytes1 >> 2)
                        ^ 0xC0));
            sixBitST[1] =
                (byte)(
                    (tmpBytes2 & 0x80) == 0 ? (byte)(tmpBytes2 >> 4) : (byte)((tmpBytes2 >> 4)
                        ^ 0xF0));
            sixBitST[2] =
                (byte)(
                    (tmpBytes3 & 0x80) == 0 ? (byte)(tmpBytes3 >> 6) : (byte)((tmpBytes3 >> 6)
                        ^ 0xFC));
            sixBitST[3] = tmpBytes3;
            destData[v++] = ENCODE_TABLE[sixBitST[0]];

            // Low 2 bits of the first byte placed above the high 4 bits of the second byte.
            destData[v++] = ENCODE_TABLE[sixBitST[1] | maskTmp1 << 4];

            // Low 4 bits of the second byte placed above the high 2 bits of the third byte.
            destData[v++] = ENCODE_TABLE[maskTmp2 << 2 | sixBitST[2]];

            // The mask keeps the low 6 bits and drops any sign bits.
            destData[v++] = ENCODE_TABLE[sixBitST[3] & 0x3F];

        }
        // 处理末尾不足三个字节的数据，并以'='填充
        if (leaveBits != 0) {
            int bytePos = w * 3;
            switch (leaveBits) {
                // One byte gives one full character and 2 bits of the next character, then two '='
                // (ASCII 61). Example: "M" (0x4D) gives 19 'T' and 16 'Q', so "TQ==".
                case 8:
                    tmpBytes1 = orgData[bytePos];
                    byte maskTmp2 = (byte)(tmpBytes1 & 0x3);
                    byte tmpBytes1New =
                    (byte)((tmpBytes1 & 0x80) == 0 ? (byte)(tmpBytes1 >> 2) : (byte)((tmpBytes1 >> 2)
                        ^ 0xC0));
                    destData[v++] = ENCODE_TABLE[tmpBytes1New];

                    destData[v++] = ENCODE_TABLE[maskTmp2 << 4];

                    destData[v++] = 61;

                    destData[v++] = 61;

                    break;

                // Two bytes give two characters and 4 bits of a third, then one '='. Example: "Ma"
                // gives "TWE=". The default label shares this path.
                case 16:
                default:
                    tmpBytes1 = orgData[bytePos];
                    tmpBytes2 = orgData[bytePos + 1];
                    maskTmp2 = (byte)(tmpBytes1 & 0x3);
                    byte maskTmp3 = (byte)(tmpBytes2 & 0xF);
                    byte sixBitT1[] = new byte[3];
                    sixBitT1[0] =
                    (byte)((tmpBytes1 & 0x80) == 0 ? (byte)(tmpBytes1 >> 2) : (byte)((tmpBytes1 >> 2)
                        ^ 0xC0));
                    sixBitT1[1] =
                    (byte)((tmpBytes2 & 0x80) == 0 ? (byte)(tmpBytes2 >> 4) : (byte)((tmpBytes2 >> 4)
                        ^ 0xF0));
                    destData[v++] = ENCODE_TABLE[sixBitT1[0]];

                    destData[v++] = ENCODE_TABLE[sixBitT1[1] | maskTmp2 << 4];

                    destData[v++] = ENCODE_TABLE[maskTmp3 << 2];

                    destData[v++] = 61;
                    break;
            }
        }
        return destData;
    }
    
}
