/*
 * Turns hexadecimal text into bytes using a 128-entry table that maps character codes to digit
 * values. Upper- and lower-case letters give the same value, and spaces, tabs, carriage returns
 * and line feeds may appear between any two digits.
 */
package app.security.util2;

import java.io.ByteArrayOutputStream;

public class HexDecoder {

    protected final static byte[] HEX_DIGITS = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    /**
     * Indexed by character code; a code of 128 or more is past the end and throws
     * ArrayIndexOutOfBoundsException.
     */
    protected final static byte[] HEX_VALUES = new byte[128];

    static {
        for (int i = 0; i < HEX_DIGITS.length; i++) {
            HEX_VALUES[HEX_DIGITS[i]] = (byte) i;
        }

        HEX_VALUES['A'] = HEX_VALUES['a'];
        HEX_VALUES['B'] = HEX_VALUES['b'];
        HEX_VALUES['C'] = HEX_VALUES['c'];
        HEX_VALUES['D'] = HEX_VALUES['d'];
        HEX_VALUES['E'] = HEX_VALUES['e'];
        HEX_VALUES['F'] = HEX_VALUES['f'];
    }

    private static boolean isWhitespace(char poChar) {
        return poChar == '\n' || poChar == '\r' || poChar == '\t' || poChar == ' ';
    }

    // 将十六进制字符串解码为字节数组，字符之间的空白被忽略
    public static byte[] decode(String poString) {
        ByteArrayOutputStream _lOut = new ByteArrayOutputStream();
        int lLoop = poString.length();

        for (int lIndex = 0; lIndex < lLoop; lIndex++) {
            while (lIndex < lLoop && isWhitespace(poString.charAt(lIndex))) {
                lIndex++;
            }
            if (lIndex == lLoop) {
                break;
            }

            // Reads the high nibble, then skips whitespace to reach its partner digit, so "0a 1F"
            // decodes to {0x0A, 0x1F}.
            int lUpper = HEX_VALUES[poString.charAt(lIndex++)];

            while (lIndex < lLoop && isWhitespace(poString.charAt(lIndex))) {
                lIndex++;
            }

            // With an odd number of digits, the index reaches the end of the string here and
            // charAt throws StringIndexOutOfBoundsException.
            int lLower = HEX_VALUES[poString.charAt(lIndex)];
            _lOut.write((lUpper << 4) | lLower);
        }

        return _lOut.toByteArray();
    }

}
