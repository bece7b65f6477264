/*
 * Decodes bytes as UTF-8 into a String, passing a null array through as null.
 */
package codec.base;

import java.nio.charset.StandardCharsets;
import java.nio.charset.Charset;

public class CodecStrings {
    public static String newStringUtf8(final byte[] bytes) {
        return newString(bytes, StandardCharsets.UTF_8);
    }

    private static String newString(final byte[] bytes, final Charset charset) {
        return bytes == null ? null : new String(bytes, charset);
    }
}
