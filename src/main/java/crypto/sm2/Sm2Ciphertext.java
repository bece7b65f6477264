/*
 * Holds an SM2 ciphertext as three byte arrays: the encoded point C1, the masked message C2 and
 * the 32-byte hash C3. fromBytes splits a single C1 || C2 || C3 string using the curve's field
 * byte length pl, and toBytes joins the parts back in the same order. C1 takes 1 + 2*pl bytes, C3
 * the last 32 bytes, and C2 whatever lies between. Arrays are stored and returned as given,
 * without copying.
 */
package crypto.sm2;

import java.security.spec.EllipticCurve;

import koal.security.ec.params.EcPointCodec;

/** SM2密文
 */
public class Sm2Ciphertext {
    private EllipticCurve curve;
    private byte[] c1;
    private byte[] c2;
    private byte[] c3;

    /**
     * The x and y copies after the one-byte prefix require c1 to hold at least 1 + 2*pl bytes;
     * otherwise arraycopy throws IndexOutOfBoundsException.
     */
    public Sm2Ciphertext(EllipticCurve curve, byte[] c1, byte[] c2, byte[] c3) {
        this.curve = curve;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;

        int pl = EcPointCodec.fieldByteLength(curve.getField());

        byte[] c1x = new byte[pl];
        byte[] c1y = new byte[pl];

        System.arraycopy(c1, 1, c1x, 0, c1x.length);
        System.arraycopy(c1, 1 + c1x.length, c1y, 0, c1y.length);
    }

    public static Sm2Ciphertext fromBytes(EllipticCurve curve, byte[] input) {

        int pl = EcPointCodec.fieldByteLength(curve.getField());
        // 04 || x || y
        int lc1 = 1 + pl * 2;

        byte[] xy = new byte[lc1];
        System.arraycopy(input, 0, xy, 0, xy.length);

        // With pl = 32, lc1 is 65, so a 100-byte input gives lc2 = 100 - 65 - 32 = 3. Inputs
        // shorter than lc1 + 32 throw, either at the first copy or on a negative array size.
        int lc2 = input.length - lc1 - 32;

        byte[] c2 = new byte[lc2];
        System.arraycopy(input, lc1, c2, 0, lc2);

        byte[] c3 = new byte[32];
        System.arraycopy(input, lc1 + lc2, c3, 0, c3.length);

        return new Sm2Ciphertext(curve, xy, c2, c3);

    }

    public byte[] toBytes() {
        return concat(this.c1, this.c2, this.c3);
    }

    /**
     * Null parts are skipped, and the method returns null rather than an empty array when the
     * total length is zero.
     */
    protected byte[] concat(byte[]... input) {
        int size = 0;

        for (byte[] b : input) {
            if (b == null) {
                continue;
            }

            size += b.length;
        }

        if (size > 0) {
            byte[] newBytes = new byte[size];
            int index = 0;
            for (byte[] b : input) {

                if (b == null) {
                    continue;
                }

                System.arraycopy(b, 0, newBytes, index, b.length);
                index += b.length;
            }

            return newBytes;
        }

        return null;
    }

    public byte[] getC1() {
        return c1;
    }

    public byte[] getC2() {
        return c2;
    }

    public byte[] getC3() {
        return c3;
    }
}
