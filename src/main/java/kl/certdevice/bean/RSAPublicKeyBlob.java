/*
 * Parses an RSA public key blob and turns it into an RSA key object built from its modulus and
 * exponent bytes.
 */
package kl.certdevice.bean;

import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import kl.security.provider.rsa.RSAPublicKeyImpl;
import app.security.util2.ByteUtil;

public class RSAPublicKeyBlob {
    private int algId;
    private int bitLen;
    private byte[] modulus = new byte[256];
    private byte[] publicExponent = new byte[4];

    /**
     * Reads algId and bitLen as 4-byte ints via ByteUtil.reverseIntCopy, then a 256-byte modulus
     * and a 4-byte exponent, so at least 268 bytes are needed.
     */
    public static RSAPublicKeyBlob valueOf(byte[] blob) {
        RSAPublicKeyBlob rsaPublicKeyBlob = new RSAPublicKeyBlob();
        ByteBuffer byteBuffer = ByteBuffer.wrap(blob);
        ((Buffer) byteBuffer).position(0);
        rsaPublicKeyBlob.algId = ByteUtil.reverseIntCopy(byteBuffer.getInt());
        rsaPublicKeyBlob.bitLen = ByteUtil.reverseIntCopy(byteBuffer.getInt());

        byteBuffer.get(rsaPublicKeyBlob.modulus);
        byteBuffer.get(rsaPublicKeyBlob.publicExponent);


        return rsaPublicKeyBlob;
    }

    public int getAlgId() {
        return algId;
    }

    public int getBitLen() {
        return bitLen;
    }

    public byte[] getModulus() {
        return modulus;
    }

    public byte[] getPublicExponent() {
        return publicExponent;
    }

    public void setAlgId(int algId) {
        this.algId = algId;
    }

    public void setBitLen(int bitLen) {
        this.bitLen = bitLen;
    }

    public void setModulus(byte[] modulus) {
        this.modulus = modulus;
    }

    public void setPublicExponent(byte[] publicExponent) {
        this.publicExponent = publicExponent;
    }

    public RSAPublicKeyImpl toRSAPublicKey() {
        // Both arrays are read as unsigned big-endian numbers, so leading zero bytes drop out: a
        // 1024-bit modulus after 128 zero bytes keeps its value, and exponent bytes 00 01 00 01
        // give 65537. bitLen is not used here.
        return new RSAPublicKeyImpl(new BigInteger(1, getModulus()), new BigInteger(1, getPublicExponent()));
    }
}
