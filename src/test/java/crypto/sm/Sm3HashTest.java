package crypto.sm;

import static org.junit.Assert.assertEquals;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * SM3 through the project's hash helper, against the published test vector of GB/T 32905.
 */
public class Sm3HashTest {

    @Test
    public void sm3OfAbcMatchesThePublishedVector() {
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0",
                Hex.toHexString(Sm3Hash.sm3Digest("abc".getBytes())));
    }

    @Test(expected = IllegalArgumentException.class)
    public void keyDerivationRefusesAnEmptySalt() throws Exception {
        Sm3KeyDeriver.deriveKey("");
    }
}
