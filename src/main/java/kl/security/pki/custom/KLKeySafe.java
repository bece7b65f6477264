package kl.security.pki.custom;

import java.math.BigInteger;

import app.security.asn1.Asn1Integer;
import app.security.asn1.Sequence;

/**
 * Key-safety extension value of a certificate request: SEQUENCE { keyModelFlag INTEGER }, where the
 * flag tells how the device keeps the private key (v2: split between device and server).
 */
public class KLKeySafe extends Sequence {
    /**
     * The flag values given a meaning here; other integers are not named.
     */
    public static final BigInteger v1 = BigInteger.valueOf(1);
    public static final BigInteger v2 = BigInteger.valueOf(2);

    /**
     * The only component, so the encoding holds just this flag.
     */
    private Asn1Integer keyModelFlag = new Asn1Integer("keyModelFlag");

    public KLKeySafe() {
        addComponent(keyModelFlag);
    }

    public Asn1Integer getKeyModelFlag() {
        return keyModelFlag;
    }
}
