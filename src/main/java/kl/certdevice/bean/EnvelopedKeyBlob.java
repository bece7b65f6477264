/*
 * Parses an enveloped key blob laid out as three 4-byte ints, a 64-byte encrypted private key, a
 * 132-byte public key blob, and an EC cipher blob that takes every remaining byte. The two nested
 * parts are parsed by ECCPublicKeyBlob.valueOf and ECCCipherBlob.valueOf; no method here writes
 * the layout back out.
 */
package kl.certdevice.bean;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.security.util2.ByteUtil;

public class EnvelopedKeyBlob {
    /**
     * These defaults (version 1, 256 bits) apply only to instances built by the constructor;
     * valueOf overwrites them from the blob.
     */
    private int version = 1;
    private int ulSymmAlgID;
    private int ulBits = 256;
    private byte[] cbEncryptedPriKey = new byte[64];
    private ECCPublicKeyBlob pubKey;
    private ECCCipherBlob eCCCipherBlob;

    public static EnvelopedKeyBlob valueOf(byte[] blob) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(blob);
        ((Buffer) byteBuffer).position(0);
        EnvelopedKeyBlob envelopedKeyBlob = new EnvelopedKeyBlob();

        envelopedKeyBlob.version = ByteUtil.reverseIntCopy(byteBuffer.getInt());
        envelopedKeyBlob.ulSymmAlgID = ByteUtil.reverseIntCopy(byteBuffer.getInt());
        envelopedKeyBlob.ulBits = ByteUtil.reverseIntCopy(byteBuffer.getInt());
        byteBuffer.get(envelopedKeyBlob.cbEncryptedPriKey);
        byte[] blobbyte = new byte[132];
        byteBuffer.get(blobbyte);
        envelopedKeyBlob.pubKey = ECCPublicKeyBlob.valueOf(blobbyte);
        // The remainder is blob.length - 208; e.g. a 404-byte blob leaves 196 bytes, which
        // ECCCipherBlob reads as 164 fixed bytes plus a 32-byte cipher. A blob under 208 bytes has
        // already thrown BufferUnderflowException above.
        blobbyte = new byte[blob.length - 4 - 4 - 4 - envelopedKeyBlob.cbEncryptedPriKey.length - blobbyte.length];
        byteBuffer.get(blobbyte);
        envelopedKeyBlob.eCCCipherBlob = ECCCipherBlob.valueOf(blobbyte);

        return envelopedKeyBlob;
    }

    public byte[] getCbEncryptedPriKey() {
        return cbEncryptedPriKey;
    }

    public ECCPublicKeyBlob getPubKey() {
        return pubKey;
    }

    public int getUlBits() {
        return ulBits;
    }

    public int getUlSymmAlgID() {
        return ulSymmAlgID;
    }

    public int getVersion() {
        return version;
    }

    public ECCCipherBlob geteCCCipherBlob() {
        return eCCCipherBlob;
    }

    public void setCbEncryptedPriKey(byte[] cbEncryptedPriKey) {
        this.cbEncryptedPriKey = cbEncryptedPriKey;
    }

    public void setPubKey(ECCPublicKeyBlob pubKey) {
        this.pubKey = pubKey;
    }

    public void setUlBits(int ulBits) {
        this.ulBits = ulBits;
    }

    public void setUlSymmAlgID(int ulSymmAlgID) {
        this.ulSymmAlgID = ulSymmAlgID;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void seteCCCipherBlob(ECCCipherBlob eCCCipherBlob) {
        this.eCCCipherBlob = eCCCipherBlob;
    }
}
