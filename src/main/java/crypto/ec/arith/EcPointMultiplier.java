/*
 * Performs affine point arithmetic over a prime field using the java.security.spec point types.
 * ECPoint.POINT_INFINITY serves as the identity. multiply3 runs double-and-add, using doublePoint
 * and add2, and add2 sends distinct points to addDistinct. Every coordinate is reduced mod p, and
 * ONE, TWO and THREE come from the implemented constants interface.
 */
package crypto.ec.arith;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import koal.security.ec.constants.BigIntConstants;

public class EcPointMultiplier implements BigIntConstants {

	/**
	 * Returns a times the inverse of b, mod p; BigInteger.modInverse throws ArithmeticException
	 * when b has no inverse, such as when b is 0 mod p.
	 */
	private BigInteger modDivide(BigInteger a, BigInteger b, BigInteger p) {
		BigInteger t1 = b.modInverse(p);
		BigInteger t2 = t1.multiply(a);
		BigInteger t3 = t2.mod(p);
		return t3;
	}

	public ECPoint negate3(ECPoint point) {
		BigInteger x = point.getAffineX();
		BigInteger y = point.getAffineY();
		// y is negated without being reduced mod p.
		y = y.negate();
		return new ECPoint(x, y);
	}

	/**
	 * 点乘 k*P，从高位到低位做倍点-加法，要求 1 ≤ k < N
	 */
	public ECPoint multiply3(ECPoint basePoint, BigInteger k, ECParameterSpec spec) {
		// Rejects k below 1 or at least the group order from spec.
		if (k.compareTo(ONE) == -1 || k.compareTo(spec.getOrder()) > -1) {
			throw new RuntimeException("k must 1 ≤ k < N");
		}
		ECPoint retPoint = ECPoint.POINT_INFINITY;
		// Walks the bits from most to least significant. For k = 6 (binary 110): P, then 2P + P =
		// 3P, then 6P.
		for (int i = k.bitLength() - 1; i >= 0; i--) {
			retPoint = doublePoint(retPoint, spec);// 倍点
			if (k.testBit(i)) {
				retPoint = add2(retPoint, basePoint, spec);
			}
		}
		return retPoint;
	}

	/**
	 * 倍点计算 2*P
	 */
	public ECPoint doublePoint(ECPoint a_point, ECParameterSpec a_spec) {
		// L = (3 * x^2 + a) / (2 * y), Rx = L^2 - 2 * x, Ry = L * (x - Rx) - y，均模 p

		if (a_point.equals(ECPoint.POINT_INFINITY))
			return a_point;
		// 如果1*pb=(x,y) 且y=0 则 P+P=POINT_INFINITY
		if (a_point.getAffineY().signum() == 0)
			return ECPoint.POINT_INFINITY;
		// Only prime fields are supported; any other field type throws ClassCastException.
		ECFieldFp fieldFp = (ECFieldFp) a_spec.getCurve().getField();
		BigInteger p = fieldFp.getP();
		BigInteger x = a_point.getAffineX();
		BigInteger y = a_point.getAffineY();
		BigInteger x_3 = x.multiply(x).mod(p);
		BigInteger L_1 = THREE.multiply(x_3).mod(p).add(a_spec.getCurve().getA()).mod(p);
		BigInteger L_2 = TWO.multiply(y).mod(p);
		BigInteger L = modDivide(L_1, L_2, p);
		// mod(p) returns a non-negative value even when the subtraction goes negative.
		BigInteger R_x = ((L.multiply(L).mod(p)).subtract(TWO.multiply(x).mod(p))).mod(p);
		BigInteger R_y = (x.subtract(R_x)).mod(p).multiply(L).mod(p).subtract(y).mod(p);
		return new ECPoint(R_x, R_y);
	}

	/**
	 * 不同两点相加，要求 P≠±Q
	 */
	public ECPoint addDistinct(ECPoint pa, ECPoint pb, BigInteger p) {
		ECPoint pbb = negate3(pb);
		if (pa.equals(pb) || pa.equals(pbb))
			throw new RuntimeException("ECPoint realAdd only support P≠±Q, now P = ±Q");
		BigInteger x = pa.getAffineX();
		BigInteger y = pa.getAffineY();
		BigInteger beta = pb.getAffineX();
		// The slope is (y2 − y1) / (x2 − x1) mod p.
		BigInteger L = modDivide((pb.getAffineY().subtract(y).mod(p)), beta.subtract(x).mod(p), p);
		BigInteger R_x = ((L.multiply(L).mod(p)).subtract(x).mod(p)).subtract(beta).mod(p);
		BigInteger R_y = (x.subtract(R_x)).mod(p).multiply(L).mod(p).subtract(y).mod(p);
		return new ECPoint(R_x, R_y);
	}

	public ECPoint add2(ECPoint pa, ECPoint pb, ECParameterSpec spec) {
		// 与无穷点做运算，返回值为另一个值
		if (pa.equals(ECPoint.POINT_INFINITY))
			return pb;
		if (pb.equals(ECPoint.POINT_INFINITY))
			return pa;
		BigInteger x1 = pa.getAffineX();
		BigInteger y1 = pa.getAffineY();
		BigInteger x2 = pb.getAffineX();
		BigInteger y2 = pb.getAffineY();
		// 如果a,b的X值相同
		if (x1.equals(x2)) {
			// 并且a,b的Y值相同的化做倍点
			if (y1.equals(y2)) {
				return doublePoint(pa, spec);
			} else {// 如果Y值不同做返回无穷大
				return ECPoint.POINT_INFINITY;
			}
		}
		return addDistinct(pa, pb, ((ECFieldFp) spec.getCurve().getField()).getP());
	}

}
