/*
 * Checks that HexDecoder.decode accepts mixed case, an inner space and a trailing newline.
 */
package app.security.util2;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class HexDecoderTest {

    @Test
    public void trailingWhitespaceIsIgnored() {
        assertArrayEquals(new byte[]{0x0a, (byte) 0xbc}, HexDecoder.decode("0a BC\n"));
    }
}
