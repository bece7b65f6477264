/*
 * Holds an EC encryption result (64-byte x and y coordinates, a 32-byte hash, a length and the
 * cipher bytes) and converts it to and from one flat byte array. valueOf and getByte share one
 * layout: x, y, hash, a 4-byte length, then the cipher.
 */
package kl.certdevice.bean;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.security.util2.ByteUtil;

public class ECCCipherBlob {
    private byte[] xCoordinate = new byte[64];
    private byte[] yCoordinate = new byte[64];
    private byte[] hash = new byte[32];
    private int cipherLen;
    private byte[] cipher;

    /**
     * Reads 160 fixed bytes, then a 4-byte length and that many cipher bytes, so 164 + n bytes are
     * needed; shorter input throws BufferUnderflowException, and trailing bytes are ignored.
     */
    public static ECCCipherBlob valueOf(byte[] blob) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(blob);
        ((Buffer) byteBuffer).position(0);
        ECCCipherBlob eCCCipherBlob = new ECCCipherBlob();

        byteBuffer.get(eCCCipherBlob.getxCoordinate());
        byteBuffer.get(eCCCipherBlob.getyCoordinate());
        byteBuffer.get(eCCCipherBlob.getHash());

        // A negative decoded length fails at the array allocation below.
        eCCCipherBlob.cipherLen = ByteUtil.reverseIntCopy(byteBuffer.getInt());
        eCCCipherBlob.cipher = new byte[eCCCipherBlob.cipherLen];
        byteBuffer.get(eCCCipherBlob.cipher, 0, eCCCipherBlob.cipherLen);
        return eCCCipherBlob;
    }

    public byte[] getByte() {
        byte[] bitLen = ByteUtil.reverseBytes(ByteUtil.toBytes(getCipherLen()));

        // fixed header: 64-byte x, 64-byte y, 32-byte hash
        int fisrtLen = 160;
        // Size is 160 plus the length bytes plus cipher.length; e.g. a 100-byte cipher with a
        // 4-byte length field gives 264 bytes.
        int secondLen = bitLen.length + cipher.length;
        byte[] len = new byte[fisrtLen + secondLen];

        // Offsets come from the coordinate arrays' lengths, so this layout expects both to still
        // be 64 bytes; the hash then lands at offset 128.
        System.arraycopy(getxCoordinate(), 0, len, 0, getxCoordinate().length);
        System.arraycopy(getyCoordinate(), 0, len, getxCoordinate().length, getyCoordinate().length);
        System.arraycopy(getHash(), 0, len, fisrtLen - 32, 32);

        System.arraycopy(bitLen, 0, len, fisrtLen, bitLen.length);
        System.arraycopy(cipher, 0, len, fisrtLen + bitLen.length, cipher.length);
        return len;
    }

    public byte[] getCipher() {
        return cipher;
    }

    public int getCipherLen() {
        return cipherLen;
    }

    public byte[] getHash() {
        return hash;
    }

    public byte[] getxCoordinate() {
        return xCoordinate;
    }

    public byte[] getyCoordinate() {
        return yCoordinate;
    }

    public void setCipher(byte[] cipher) {
        this.cipher = cipher;
    }

    public void setCipherLen(int cipherLen) {
        this.cipherLen = cipherLen;
    }

    public void setHash(byte[] hash) {
        this.hash = hash;
    }

    public void setxCoordinate(byte[] xCoordinate) {
        this.xCoordinate = xCoordinate;
    }

    public void setyCoordinate(byte[] yCoordinate) {
        this.yCoordinate = yCoordinate;
    }
}
