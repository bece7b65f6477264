/*
 * Holds block cipher settings (feedback bit length, an IV with its length, and a padding type)
 * plus string pieces that join into transformation names, e.g. AES_CBC + PKCS5Padding gives
 * "AES/CBC/PKCS5Padding".
 */
package kl.certdevice.bean;

public class BlockCipherParam {
    public static final String AES_ECB = "AES/ECB";
    public static final String AES_CBC = "AES/CBC";
    public static final String PKCS5Padding = "/PKCS5Padding";
    public static final String Nopadding = "/NoPadding";
    private int feedBitLen;
    /**
     * Starts as 32 zero bytes; ivLen is kept apart from it and is never checked against the
     * array's length.
     */
    private byte[] iv = new byte[32];
    private int ivLen;
    private int paddingType;

    public int getFeedBitLen() {
        return feedBitLen;
    }

    public byte[] getIv() {
        return iv;
    }

    public int getIvLen() {
        return ivLen;
    }

    public int getPaddingType() {
        return paddingType;
    }

    public void setFeedBitLen(int feedBitLen) {
        this.feedBitLen = feedBitLen;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    public void setIvLen(int ivLen) {
        this.ivLen = ivLen;
    }

    public void setPaddingType(int paddingType) {
        this.paddingType = paddingType;
    }
}
