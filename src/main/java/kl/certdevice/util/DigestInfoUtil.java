package kl.certdevice.util;

import java.io.IOException;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;

/**
 * PKCS#1 DigestInfo for RSA signing: DER SEQUENCE { AlgorithmIdentifier { digest OID, NULL },
 * OCTET STRING digest }.
 */
public class DigestInfoUtil {

    /**
     * @param digestAlgorithm "SHA1" or "SHA256"
     * @param digest the digest value
     */
    public static byte[] encodeASNDigestInfo(String digestAlgorithm, byte[] digest) {
        AlgorithmIdentifier algorithm;
        // Names match case-insensitively, so "sha256" is accepted, but "SHA-256" with a hyphen is
        // rejected.
        if ("SHA1".equalsIgnoreCase(digestAlgorithm)) {
            // The NULL parameters are part of the encoding. The result is a 15-byte prefix plus a
            // 20-byte digest for SHA-1, and a 19-byte prefix plus a 32-byte digest for SHA-256.
            algorithm = new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE);
        } else if ("SHA256".equalsIgnoreCase(digestAlgorithm)) {
            algorithm = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE);
        } else {
            throw new IllegalArgumentException("unsupported digest algorithm: " + digestAlgorithm);
        }
        try {
            // The digest is encoded as given, and its length is not checked against the algorithm.
            return new DigestInfo(algorithm, digest).getEncoded("DER");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
