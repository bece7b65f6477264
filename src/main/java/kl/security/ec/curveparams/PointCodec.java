/*
 * Converts between ECPoint values and octet strings made of a one-byte prefix and fixed-width
 * big-endian X and Y, or a lone zero byte for infinity. fieldByteLength sets that width in both
 * directions, and integerToBytes fits each coordinate to it when encoding.
 */
package kl.security.ec.curveparams;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * Point encode decode util.
 * Compression and Validation are not supported.<br>
 */
public class PointCodec {
    /**
     * Rounds the field size in bits up to whole bytes: 256 bits gives (256+7)/8 = 32, and 521 bits
     * gives 66.
     */
    public static int fieldByteLength(ECField field) {
        return (field.getFieldSize() + 7) / 8;
    }
    
    public static int curveByteLength(EllipticCurve curve) {
        return fieldByteLength(curve.getField());
    }
    
    public static ECPoint decodePoint(ECField field, byte[] byteCode) {
        ECPoint point = null;
        
        if(byteCode == null || byteCode.length == 0) {
            throw new RuntimeException("Invalid point encoding: empty");
        }
        
        // Switches on the signed first byte. 0x00 yields infinity without looking at any trailing
        // bytes, and the compressed prefixes return null, so callers must handle a null point.
        switch(byteCode[0]) {
            case 0x00: {
                point = ECPoint.POINT_INFINITY;
                break;
            }
            case 0x02:
            case 0x03: {
                //Compressed points are not decoded.
                return null;
            }
            case 0x04:
            case 0x06:
            case 0x07: {
                int coordLength = fieldByteLength(field);
                // Only exactly the prefix plus two coordinates is accepted, e.g. 1 + 2*32 = 65
                // bytes for a 256-bit field.
                if(byteCode.length != 1 + 2 * coordLength) {
                    throw new RuntimeException("Invalid point encoding length " + byteCode.length);
                }
                byte[] xBytes = new byte[(byteCode.length - 1) / 2];
                byte[] yBytes = new byte[(byteCode.length - 1) / 2];
                System.arraycopy(byteCode, 1, xBytes, 0, xBytes.length);
                System.arraycopy(byteCode, xBytes.length + 1, yBytes, 0, yBytes.length);
                
                BigInteger x = new BigInteger(1, xBytes);
                BigInteger y = new BigInteger(1, yBytes);
                // Only prime fields get the range check against p; coordinates for other field
                // types pass through unchecked.
                if(field instanceof ECFieldFp) {
                    BigInteger p = ((ECFieldFp) field).getP();
                    if(x.compareTo(p) >= 0 || y.compareTo(p) >= 0) {
                        throw new RuntimeException("Invalid point encoding: coordinate out of field range");
                    }
                }
                point = new ECPoint(x, y);
                break;
            }
            default:
                throw new RuntimeException("Invalid point encoding 0x" + Integer.toString(byteCode[0], 16));
        }
        
        return point;
    }
    
    /**
     * toByteArray is two's complement and may carry a leading 0x00 sign byte, e.g. 33 bytes for a
     * 256-bit value with its top bit set. Longer arrays keep only their low-order length bytes,
     * and shorter ones are left-padded with zeros.
     */
    public static byte[] integerToBytes(BigInteger i, int length) {
        byte[] bytes = i.toByteArray();
        if (length < bytes.length) {
            byte[] tmp = new byte[length];
            System.arraycopy(bytes, bytes.length - tmp.length, tmp, 0, tmp.length);
            bytes = tmp;
        } else if (length > bytes.length) {
            byte[] tmp = new byte[length];
            System.arraycopy(bytes, 0, tmp, tmp.length - bytes.length, bytes.length);
            bytes = tmp;
        }
        return bytes;
    }
    
    public static byte[] encodePoint(final BigInteger p, ECPoint w, boolean compress) {
        byte[] byteCode;
        
        // Infinity is checked before the compress flag, so it always encodes as a single zero
        // byte, which matches the 0x00 case in decodePoint.
        if(w.equals(ECPoint.POINT_INFINITY)) {
            byteCode = new byte[1];
        } else {
            int ecByteLength = fieldByteLength(new ECFieldFp(p));
            
            byte[] xBytes, yBytes;
            if(compress) {
                throw new RuntimeException("Compression is not support");
            } else {
                xBytes = integerToBytes(w.getAffineX(), ecByteLength);
                yBytes = integerToBytes(w.getAffineY(), ecByteLength);
                byteCode = new byte[1 + xBytes.length + yBytes.length];
                byteCode[0] = (byte) 0x04;
                System.arraycopy(xBytes, 0, byteCode, 1, xBytes.length);
                System.arraycopy(yBytes, 0, byteCode, 1 + xBytes.length, yBytes.length);
            }
        }
        
        return byteCode;
    }
}
