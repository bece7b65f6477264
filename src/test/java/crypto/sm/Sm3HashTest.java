/*
 * Runs SM3 and SM4 against fixed expected outputs through several entry points: Sm3Hash.sm3Digest,
 * SM3Digest2 used with reset/update/doFinal, Sm3Digest used with update/digest, SM4Cipher.crypt in
 * both directions, and the padded Sm4Cipher.encrypt. Other checks cover feeding a message in two
 * updates, the empty message, a first use with no reset, and a key derivation that rejects an
 * empty input.
 */
package crypto.sm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

import crypto.digest.block.Sm3Digest;
import crypto.sm3.SM3Digest2;
import crypto.sm4.SM4Cipher;

/**
 * SM3 through the project's hash helper and its own SM3 digest, against the published test vectors
 * of GB/T 32905; SM4 through both of the project's SM4 classes, against GB/T 32907's.
 */
public class Sm3HashTest {

    @Test
    public void sm3OfAbcMatchesThePublishedVector() {
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0",
                Hex.toHexString(Sm3Hash.sm3Digest("abc".getBytes())));
    }

    @Test
    public void projectsSm3DigestGivesBothPublishedVectors() {
        SM3Digest2 digest = new SM3Digest2();
        digest.reset();
        digest.update("abc".getBytes());
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0", Hex.toHexString(digest.doFinal()));
        digest.reset();
        // A 64-byte message made of "abcd" sixteen times; the same digest object is reused after
        // reset.
        digest.update("abcdabcdabcdabcdabcdabcdabcdabcdabcdabcdabcdabcdabcdabcdabcdabcd".getBytes());
        assertEquals("debe9ff92275b8a138604889c18e5a4d6fdb70e5387e5765293dcba39c0c5732", Hex.toHexString(digest.doFinal()));
    }

    @Test
    public void projectsSm3DigestTakesAMessageInTwoParts() {
        // 128 bytes of repeating "abcd", given in a 4-byte piece and then a 124-byte piece, so the
        // digest has to carry buffered input across update calls.
        byte[] message = new byte[128];
        for (int i = 0; i < message.length; i++) {
            message[i] = (byte) "abcd".charAt(i % 4);
        }
        SM3Digest2 digest = new SM3Digest2();
        digest.reset();
        digest.update(Arrays.copyOfRange(message, 0, 4));
        digest.update(Arrays.copyOfRange(message, 4, 128));
        assertEquals("90d52a2e85631a8d6035262626941fa11b85ce570cec1e3e991e2dd7ed258148", Hex.toHexString(digest.doFinal()));
    }

    @Test
    public void bothSm3DigestsHashTheEmptyMessage() {
        String empty = "1ab21d8355cfa17f8e61194831e81a8f22bec8c728fefb747ed035eb5082aa2b";
        SM3Digest2 digest = new SM3Digest2();
        digest.reset();
        // No update at all before doFinal; Sm3Digest below takes a zero-length update instead, and
        // both must give the same empty-message hash.
        assertEquals(empty, Hex.toHexString(digest.doFinal()));
        Sm3Digest block = new Sm3Digest();
        block.reset();
        block.update(new byte[0]);
        assertEquals(empty, Hex.toHexString(block.digest()));
    }

    @Test
    public void bothSm3DigestsHashWithoutAResetFirst() {
        String abc = "66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0";
        SM3Digest2 digest = new SM3Digest2();
        // No reset is called, so a newly built digest must already be ready for input.
        digest.update("abc".getBytes());
        assertEquals(abc, Hex.toHexString(digest.doFinal()));
        Sm3Digest block = new Sm3Digest();
        block.update("abc".getBytes());
        assertEquals(abc, Hex.toHexString(block.digest()));
    }

    @Test
    public void bothSm4ClassesGiveThePublishedVector() throws Exception {
        // The key also serves as the 16-byte plaintext.
        byte[] key = Hex.decode("0123456789abcdeffedcba9876543210");
        byte[] expected = Hex.decode("681edf34d206965e86b3e94f536e4246");
        SM4Cipher cipher = new SM4Cipher();
        // crypt(key, data, true) encrypts one block and crypt(key, data, false) decrypts it, which
        // must give back the plaintext.
        assertArrayEquals(expected, cipher.crypt(key, key, true));
        assertArrayEquals(key, cipher.crypt(key, expected, false));
        // ECB with PKCS#5 padding: the first block is the vector, a whole padding block follows
        byte[] padded = Sm4Cipher.encrypt(key, key);
        // A 16-byte input plus one full 16-byte padding block gives 32 bytes.
        assertEquals(32, padded.length);
        // The first 32 hex characters are the first 16 bytes, the ciphertext of the single data
        // block.
        assertEquals(Hex.toHexString(expected), Hex.toHexString(padded).substring(0, 32));
    }

    @Test(expected = IllegalArgumentException.class)
    public void keyDerivationRefusesAnEmptySalt() throws Exception {
        // An empty string must be refused with IllegalArgumentException rather than producing a
        // key.
        Sm3KeyDeriver.deriveKey("");
    }
}
