/*
 * Checks SignatureConverter's SM2 ciphertext forms with a key on the sm2p256v1 curve. Sm2Cipher's
 * output goes to DER, to the legacy form and back to DER. The DER's four fields are then laid out
 * again as 04, x, y, ciphertext, hash for BouncyCastle's SM2Engine to decrypt. SM2Engine also
 * encrypts for Sm2Cipher to decrypt, and a second test gives the legacy reader a length field
 * beyond what follows it.
 */
package signature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.BigIntegers;
import org.junit.Test;

import crypto.sm2.GmOids;
import crypto.sm2.Sm2Cipher;
import koal.security.ec.KoalEcPrivateKey;

/**
 * An SM2 ciphertext (C1 || C2 || C3, as the project's Sm2Cipher gives it) through the converter's
 * DER and legacy forms, and decrypted by BouncyCastle from what the DER form holds; the project
 * decrypts BouncyCastle's ciphertext.
 */
public class SignatureConverterTest {

    @Test
    public void sm2CiphertextSurvivesDerAndLegacyFormsAndDecrypts() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", new BouncyCastleProvider());
        generator.initialize(new ECGenParameterSpec("sm2p256v1"));
        KeyPair keyPair = generator.generateKeyPair();
        // 24 bytes of plaintext, used in the length checks below.
        byte[] plain = "certificate PIN envelope".getBytes("UTF-8");

        // the project's SM2 encryption, from the JCA public key
        byte[] shortForm = new Sm2Cipher().encrypt(keyPair.getPublic(), plain);

        byte[] der = SignatureConverter.toDerFromShortForm(shortForm);
        byte[] legacy = SignatureConverter.toLegacyFormFromDer(der);
        // The legacy length is fixed apart from the plaintext: 128 + 32 + 4 + 24 = 188 here,
        // whatever sizes the DER integers take.
        assertEquals(128 + 32 + 4 + plain.length, legacy.length);
        // Converting back must give the DER exactly, not just an equal ciphertext.
        assertArrayEquals(der, SignatureConverter.toDerFromLegacyForm(legacy));

        ASN1Sequence seq = ASN1Sequence.getInstance(der);
        // DER integers drop leading zeros and may add a sign byte, so each coordinate is padded or
        // trimmed to exactly 32 bytes to keep the offsets below fixed.
        byte[] x = BigIntegers.asUnsignedByteArray(32, ASN1Integer.getInstance(seq.getObjectAt(0)).getPositiveValue());
        byte[] y = BigIntegers.asUnsignedByteArray(32, ASN1Integer.getInstance(seq.getObjectAt(1)).getPositiveValue());
        byte[] hash = ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets();
        byte[] cipher = ASN1OctetString.getInstance(seq.getObjectAt(3)).getOctets();
        // 1 marker byte, 64 coordinate bytes, the ciphertext and the 32-byte hash: 1 + 64 + 24 +
        // 32 = 121 bytes here.
        byte[] rebuilt = new byte[1 + 64 + cipher.length + 32];
        // 0x04 marks an uncompressed point, the form SM2Engine reads its first part in.
        rebuilt[0] = 0x04;
        System.arraycopy(x, 0, rebuilt, 1, 32);
        System.arraycopy(y, 0, rebuilt, 33, 32);
        System.arraycopy(cipher, 0, rebuilt, 65, cipher.length);
        // The hash goes after the ciphertext, the order SM2Engine's default mode expects.
        System.arraycopy(hash, 0, rebuilt, 65 + cipher.length, 32);

        // BouncyCastle decrypts what the project encrypted, and the project decrypts what BouncyCastle encrypted
        SM2Engine engine = new SM2Engine();
        // false sets the engine to decrypt with the private key.
        engine.init(false, ECUtil.generatePrivateKeyParameter(keyPair.getPrivate()));
        assertArrayEquals(plain, engine.processBlock(rebuilt, 0, rebuilt.length));
        // The engine is reused to encrypt, with the public key and a random source.
        engine.init(true, new ParametersWithRandom(ECUtil.generatePublicKeyParameter(keyPair.getPublic()), new SecureRandom()));
        // (the project's PKCS#8 reader does not take BouncyCastle's optional [0]/[1] fields: the key comes as its scalar)
        KoalEcPrivateKey key = KoalEcPrivateKey.createInstanceFromNakedBytes(GmOids.CN_GMJ_ALGO_SM2,
                BigIntegers.asUnsignedByteArray(32, ((ECPrivateKey) keyPair.getPrivate()).getS()));
        // The engine's output is handed straight to Sm2Cipher.decrypt, using the key built from
        // the scalar.
        assertArrayEquals(plain, new Sm2Cipher().decrypt(key, engine.processBlock(plain, 0, plain.length)));
    }

    @Test
    public void legacyFormWithAnOutOfRangeLengthIsRefused() {
        // 172 bytes: the 164 fixed bytes of the legacy form plus 8 bytes of ciphertext.
        byte[] legacy = new byte[128 + 32 + 4 + 8];
        // Bytes 0xff then 0x7f give the 32767 named in the message below, far past the 8 bytes
        // that follow.
        legacy[160] = (byte) 0xff;
        legacy[161] = (byte) 0x7f;
        try {
            SignatureConverter.toDerFromLegacyForm(legacy);
            // fail throws AssertionError, which is not an Exception, so it passes through the
            // catch below.
            fail("a ciphertext length of 32767 was accepted");
        } catch (Exception e) {
            // Any Exception is caught, so only its message tells this refusal apart from another
            // error.
            assertEquals("密文长度越界", e.getMessage());
        }
    }
}
