package koal.security.ec.params;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * ANSI X9.62 / SEC 1 elliptic curve point to octet string conversion and back.
 * Octet data represents values as big-endian (unsigned magnitude).
 */
public class EcPointCodec {
	
	/**
	 * Get number of bytes to store element in the EC Field
	 * @param f EC Field
	 * @return number of bytes for one field element
	 */
	public static int fieldByteLength(ECField f) {
		// Rounds the bit size up to whole bytes, e.g. 521 bits gives (521+7)/8 = 66 bytes.
		return (f.getFieldSize()+7)/8;
	}
	
	public static int fieldByteLength(EllipticCurve curve) {
		return fieldByteLength(curve.getField());
	}

	/**
	 * Decode an octet string to an elliptic curve point.
	 * <p>
	 * 0x00 gives the point at infinity, 0x04, 0x06 and 0x07 (uncompressed and hybrid)
	 * give the point from the two halves of the remaining bytes, 0x02 and 0x03
	 * (compressed) give null, any other leading byte throws.
	 */
	public static ECPoint decodePoint(ECField field, byte[] b){
		if(b == null || b.length == 0) {
			throw new RuntimeException("Empty point encoding");
		}
		if(b[0]!=0) {
			if(b[0]==0x04 || b[0]==0x06 || b[0]==0x07){
				// With a field, the length must be 1 + 2*l, e.g. 65 for a 32-byte field; a null
				// field skips this check.
				if(field != null && b.length != 2*fieldByteLength(field)+1) {
					throw new RuntimeException("Invalid point encoding length " + b.length);
				}
				// Without a field, an even remainder is split in halves, and with an odd remainder
				// the last byte is dropped.
				byte[] bx = new byte[(b.length-1)/2];
				byte[] by = new byte[(b.length-1)/2];
				System.arraycopy(b, 1, bx, 0, bx.length);
				System.arraycopy(b, 1+bx.length, by, 0, by.length);
				BigInteger x = new BigInteger(1, bx);
				BigInteger y = new BigInteger(1, by);
				// The range check runs only for prime fields; other field types are accepted
				// unchecked.
				if(field instanceof ECFieldFp) {
					BigInteger p = ((ECFieldFp)field).getP();
					if(x.compareTo(p) >= 0 || y.compareTo(p) >= 0) {
						throw new RuntimeException("Point coordinate out of field range");
					}
				}
				return new ECPoint(x, y);
			}
			else if(b[0] == 0x02 || b[0] == 0x03) {
				// compressed points are not decoded
				return null;
			}
			else {
	             // Integer.toString on a signed byte, so 0x85 prints as -7b.
	             throw new RuntimeException("Invalid point encoding 0x" + Integer.toString(b[0], 16));
	        }
		}else{
			// A leading 0x00 gives infinity whatever bytes follow.
			return ECPoint.POINT_INFINITY;
		}
	}
	
	/**
	 * Pads with leading zero bytes on the left, or keeps the low l bytes. toByteArray may add a
	 * sign byte, e.g. 2^255 gives 33 bytes, which is trimmed to 32.
	 */
	public static byte[] toFixedBytes(BigInteger v, int l) {
		byte[] b = v.toByteArray();
		if(l<b.length) {
			byte[] b1 = new byte[l];
			System.arraycopy(b, b.length-b1.length, b1, 0, b1.length);
			return b1;
		}
		else if(l>b.length) {
			byte[] b1 = new byte[l];
			System.arraycopy(b, 0, b1, b1.length-b.length, b.length);
			return b1;
		}
		else {
			return b;
		}
	}
	public static byte[] encodePoint(BigInteger q, ECPoint p, boolean compress) {
        if (p.equals(ECPoint.POINT_INFINITY)) {
            byte[] b = new byte[1];
            b[0]=0;
            return b;
        }
        // q is taken as the prime, so only prime-field points are encoded.
        ECField f = new ECFieldFp(q);
        int l = fieldByteLength(f);
        // Both coordinates are fixed to l bytes so the output is always 1 + 2*l bytes.
        byte[] xb = toFixedBytes(p.getAffineX(),l);
        byte[] yb = toFixedBytes(p.getAffineY(),l);
        // The compress flag is checked only after the coordinates are converted.
        if(compress) {
        	throw new RuntimeException("Compression is not support");
        }
        else {
        	byte[] b = new byte[xb.length+yb.length+1];
        	b[0] = (byte)0x04;
        	System.arraycopy(xb, 0, b, 1, xb.length);
        	System.arraycopy(yb, 0, b, 1+xb.length, yb.length);
        	
        	return b;
        }
	}
}
