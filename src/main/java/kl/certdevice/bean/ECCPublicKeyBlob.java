/*
 * Holds an EC public key as a bit length plus x and y coordinates, each in a 64-byte field, and
 * moves it between a key object, a 132-byte blob and EC key objects. The key-object path reads the
 * coordinates from the key's SubjectPublicKeyInfo and picks the bit length by the first registered
 * provider's name. toBlobBytes writes the layout that valueOf(byte[]) reads.
 */
package kl.certdevice.bean;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kl.certdevice.provider.ProviderMgr;
import com.zentafen.security.KoalSecurityException;
import koal.security.ecgb.GbEcPublicKey;
import koal.security.ec.KoalEcPublicKey;
import kl.security.oid.GmOids;
import security.pki.x509.SubjectPublicKeyInfo;
import app.security.util2.ByteUtil;

public class ECCPublicKeyBlob {
    private int bitLen;
    private byte[] XCoordinate = new byte[64];
    private byte[] YCoordinate = new byte[64];

    /**
     * Needs at least one registered provider, since index 0 of ProviderMgr.getProviders() is read.
     */
    public static ECCPublicKeyBlob valueOf(KoalEcPublicKey publicKey) {
        ECCPublicKeyBlob eccPublicKeyBlob = new ECCPublicKeyBlob();

        SubjectPublicKeyInfo subjectPublicKeyInfo = new SubjectPublicKeyInfo();
        subjectPublicKeyInfo.decode(publicKey.getEncoded());
        ByteBuffer byteBuffer = ByteBuffer.wrap((byte[]) subjectPublicKeyInfo.getSubjectPublicKeyValue());
        ((Buffer) byteBuffer).position(1);

        // Stays 128 unless the provider name matches one in either list below, which sets 256; a
        // name in both lists gives 256 either way.
        eccPublicKeyBlob.bitLen = 128;
        final String name = ProviderMgr.getProviders()[0].getName();
        if (name.equals("LMTFv1.0") || name.equals("TYSimKeyv1.0") || name.equals("HaiSiv1.0") || name.equals("ZFSimKeyv1.0")
                || name.equals("KOAL File Store v1.0") || name.equals("KOAL File Store v2.0")) {
            eccPublicKeyBlob.bitLen = 256;
        }

        if (ProviderMgr.getProviders()[0].getName().equals("LMTFv2.0") || ProviderMgr.getProviders()[0].getName().equals("LMTFv1.0") || ProviderMgr.getProviders()[0].getName().equals("TYSimKeyv1.0") || ProviderMgr.getProviders()[0].getName().equals("HaiSiv1.0")) {
            eccPublicKeyBlob.bitLen = 256;
        }

        // Each 32-byte coordinate fills the last 32 bytes of its 64-byte field, leaving the first
        // 32 zero; toECPublicKey reads from there when bitLen is 256.
        byteBuffer.get(eccPublicKeyBlob.XCoordinate, 32, 32);
        byteBuffer.get(eccPublicKeyBlob.YCoordinate, 32, 32);

        return eccPublicKeyBlob;
    }

    /**
     * Reads a 4-byte bit length, then 64 bytes of x and 64 of y, so at least 132 bytes are needed;
     * extra bytes are ignored.
     */
    public static ECCPublicKeyBlob valueOf(byte[] blob) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(blob.length);
        byteBuffer.put(blob);
        ((Buffer) byteBuffer).position(0);
        ECCPublicKeyBlob eCCPublicKeyBlob = new ECCPublicKeyBlob();
        eCCPublicKeyBlob.bitLen = ByteUtil.reverseIntCopy(byteBuffer.getInt());
        byteBuffer.get(eCCPublicKeyBlob.XCoordinate);
        byteBuffer.get(eCCPublicKeyBlob.YCoordinate);
        return eCCPublicKeyBlob;
    }


    public int getBitLen() {
        return bitLen;
    }

    public byte[] getxCoordinate() {
        return XCoordinate;
    }

    public byte[] getyCoordinate() {
        return YCoordinate;
    }

    public void setBitLen(int bitLen) {
        this.bitLen = bitLen;
    }

    public void setxCoordinate(byte[] XCoordinate) {
        this.XCoordinate = XCoordinate;
    }

    public void setyCoordinate(byte[] YCoordinate) {
        this.YCoordinate = YCoordinate;
    }

    public byte[] toBlobBytes() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4 + 64 + 64);
        byteBuffer.putInt(ByteUtil.reverseInt(getBitLen()));
        byteBuffer.put(getxCoordinate());
        byteBuffer.put(getyCoordinate());
        return byteBuffer.array();
    }

    /**
     * Places the 0x04 marker first, then the bitLen/8 value bytes at the end of each 64-byte field
     * (65 bytes for a 256-bit key), the uncompressed point the curve's codec reads.
     */
    public KoalEcPublicKey toECPublicKey() throws KoalSecurityException {
        // For bitLen 128 this is 16, so only the last 16 bytes of each field are used and the
        // point is 33 bytes; a bitLen above 512 gives a negative offset and put throws.
        int len = getBitLen() / 8;
        ByteBuffer byteBuffer = ByteBuffer.allocate(1 + len + len);

        // uncompressed point marker
        byte i = 4;
        byteBuffer.put(i);

        byteBuffer.put(getxCoordinate(), 64 - len, len);
        byteBuffer.put(getyCoordinate(), 64 - len, len);

        // Builds the key under the SM2 algorithm OID.
        return KoalEcPublicKey.createInstanceFromNakedKeyData(crypto.sm2.GmOids.CN_GMJ_ALGO_SM2, byteBuffer.array());
    }

    public GbEcPublicKey toGbEcPublicKey() throws Exception {
        // The full 64-byte x and then y are put from offset 0 of this 129-byte buffer, so byte 128
        // stays zero.
        ByteBuffer byteBuffer = ByteBuffer.allocate(1 + 64 + 64);
        byteBuffer.put(getxCoordinate());
        byteBuffer.put(getyCoordinate());
        return GbEcPublicKey.createInstance(byteBuffer.array());
    }

}
