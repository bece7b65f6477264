package kl.certdevice.bean;

import java.math.BigInteger;
import java.util.Arrays;

import kl.security.ec.ecdsa.EcdsaSignature;

/**
 * SKF ECCSIGNATUREBLOB: r and s, each in a 64-byte field with the value right-aligned (the last 32
 * bytes for a 256-bit curve). Filled by SKF_ECCSignData.
 */
public class ECCSignatureBlob {
    private byte[] r = new byte[64];
    private byte[] s = new byte[64];

    public byte[] getR() {
        return r;
    }

    /**
     * The array is stored as given, not copied, and toECDSASignature reads its last 32 bytes.
     */
    public void setR(byte[] r) {
        this.r = r;
    }

    public byte[] getS() {
        return s;
    }

    public void setS(byte[] s) {
        this.s = s;
    }

    /** The signature as the ASN.1 SEQUENCE { r INTEGER, s INTEGER }. */
    public EcdsaSignature toECDSASignature() {
        EcdsaSignature signature = new EcdsaSignature();
        // The last 32 bytes are read as an unsigned value, so a high first bit is not taken as a
        // sign. An array shorter than 32 bytes throws.
        signature.getR().setValue(new BigInteger(1, Arrays.copyOfRange(r, r.length - 32, r.length)));
        signature.getS().setValue(new BigInteger(1, Arrays.copyOfRange(s, s.length - 32, s.length)));
        return signature;
    }
}
