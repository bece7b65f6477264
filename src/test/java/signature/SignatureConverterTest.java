package signature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.SecureRandom;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.BigIntegers;
import org.junit.Test;

/**
 * An SM2 ciphertext (C1 || C2 || C3, as the SM2 engine gives it) through the converter's DER and
 * legacy forms, and decrypted again from what the DER form holds.
 */
public class SignatureConverterTest {

    @Test
    public void sm2CiphertextSurvivesDerAndLegacyFormsAndDecrypts() throws Exception {
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(domain, new SecureRandom()));
        AsymmetricCipherKeyPair keyPair = generator.generateKeyPair();
        byte[] plain = "certificate PIN envelope".getBytes("UTF-8");

        SM2Engine engine = new SM2Engine();
        engine.init(true, new ParametersWithRandom(keyPair.getPublic(), new SecureRandom()));
        byte[] shortForm = engine.processBlock(plain, 0, plain.length);

        byte[] der = SignatureConverter.toDerFromShortForm(shortForm);
        byte[] legacy = SignatureConverter.toLegacyFormFromDer(der);
        assertEquals(128 + 32 + 4 + plain.length, legacy.length);
        assertArrayEquals(der, SignatureConverter.toDerFromLegacyForm(legacy));

        ASN1Sequence seq = ASN1Sequence.getInstance(der);
        byte[] x = BigIntegers.asUnsignedByteArray(32, ASN1Integer.getInstance(seq.getObjectAt(0)).getPositiveValue());
        byte[] y = BigIntegers.asUnsignedByteArray(32, ASN1Integer.getInstance(seq.getObjectAt(1)).getPositiveValue());
        byte[] hash = ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets();
        byte[] cipher = ASN1OctetString.getInstance(seq.getObjectAt(3)).getOctets();
        byte[] rebuilt = new byte[1 + 64 + cipher.length + 32];
        rebuilt[0] = 0x04;
        System.arraycopy(x, 0, rebuilt, 1, 32);
        System.arraycopy(y, 0, rebuilt, 33, 32);
        System.arraycopy(cipher, 0, rebuilt, 65, cipher.length);
        System.arraycopy(hash, 0, rebuilt, 65 + cipher.length, 32);

        engine.init(false, keyPair.getPrivate());
        assertArrayEquals(plain, engine.processBlock(rebuilt, 0, rebuilt.length));
    }

    @Test
    public void legacyFormWithAnOutOfRangeLengthIsRefused() {
        byte[] legacy = new byte[128 + 32 + 4 + 8];
        legacy[160] = (byte) 0xff;
        legacy[161] = (byte) 0x7f;
        try {
            SignatureConverter.toDerFromLegacyForm(legacy);
            fail("a ciphertext length of 32767 was accepted");
        } catch (Exception e) {
            assertEquals("密文长度越界", e.getMessage());
        }
    }
}
