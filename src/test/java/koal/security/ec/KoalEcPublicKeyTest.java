/*
 * Builds a BouncyCastle SM2 key, re-wraps its public point in a SubjectPublicKeyInfo with explicit
 * curve parameters instead of the curve OID, and feeds that to the project's key classes. Both
 * ECKeyCreator.createPublicKey and UknParamECPublicKey.createInstance must recognise the explicit
 * parameters as SM2 and re-encode the key in the named-curve form, byte for byte.
 */
package koal.security.ec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X962Parameters;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

import crypto.sm2.GmOids;
import koal.security.ec.util.ECKeyCreator;

/** EC public keys read from their X.509 SubjectPublicKeyInfo by the project's key classes. */
public class KoalEcPublicKeyTest {

    @Test
    public void sm2KeyWithExplicitCurveParametersIsReadAsSm2() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", new BouncyCastleProvider());
        generator.initialize(new ECGenParameterSpec("sm2p256v1"));
        KeyPair keyPair = generator.generateKeyPair();
        // The key as BouncyCastle encodes it, naming the curve by OID; it is the form the later
        // encodings must match.
        byte[] named = keyPair.getPublic().getEncoded();
        // Same public point bytes, but with the full sm2p256v1 parameters written out in
        // X962Parameters in place of the curve's OID.
        byte[] explicit = new SubjectPublicKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey,
                new X962Parameters(GMNamedCurves.getByName("sm2p256v1"))),
                SubjectPublicKeyInfo.getInstance(named).getPublicKeyData().getBytes()).getEncoded();

        ECPublicKey key = ECKeyCreator.createPublicKey(explicit);
        assertEquals(((ECPublicKey) keyPair.getPublic()).getW(), key.getW());
        // The parsed parameters must equal the project's own SM2 curve parameters, looked up by
        // GmOids.CN_GMJ_ALGO_SM2.
        assertEquals(CurveSpecs.getCurveParameters(GmOids.CN_GMJ_ALGO_SM2), key.getParams());
        // Re-encoding gives the named-curve form again, so a key read with explicit parameters
        // comes out identical to the named original.
        assertArrayEquals(named, key.getEncoded());
    }

    @Test
    public void keyOfUnknownParametersWithExplicitCurveParametersEncodesAsSm2() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", new BouncyCastleProvider());
        generator.initialize(new ECGenParameterSpec("sm2p256v1"));
        byte[] named = generator.generateKeyPair().getPublic().getEncoded();
        byte[] explicit = new SubjectPublicKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey,
                new X962Parameters(GMNamedCurves.getByName("sm2p256v1"))),
                SubjectPublicKeyInfo.getInstance(named).getPublicKeyData().getBytes()).getEncoded();

        // This class, given the same explicit-parameter bytes, must also re-encode them in the
        // named SM2 form.
        assertArrayEquals(named, UknParamECPublicKey.createInstance(explicit).getEncoded());
    }
}
