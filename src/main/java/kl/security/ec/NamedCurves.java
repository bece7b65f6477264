/*
 * Maps a curve object identifier to a java.security ECParameterSpec. The spec is built from
 * hex-encoded prime, coefficients, order and an encoded base point, and cached in its own static
 * field, so later lookups for the same curve return the same instance. The four secp identifiers
 * build curves that carry a seed. The SM2 pair, the SM2 test pair and the last identifier build
 * curves without one. Any other identifier raises KoalSecurityException with code -30002.
 */
package kl.security.ec;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import kl.security.KoalSecurityException;
import kl.security.oid.GmBaseOids;
import kl.security.oid.GmOids;
import app.security.asn1.ObjectIdentifier;
import kl.security.ec.curveparams.PointCodec;
import kl.security.ec.curveparams.ECOids;
import app.security.util2.HexDecoder;

public class NamedCurves {
	/**
	 * Each field holds one curve's spec and stays null until its branch first runs. A to D hold
	 * the four secp curves, E and F the SM2 and SM2 test curves, and G the last identifier.
	 */
	static ECParameterSpec cachedSpecA;
	static ECParameterSpec cachedSpecB;
	static ECParameterSpec cachedSpecC;
	static ECParameterSpec cachedSpecD;
	static ECParameterSpec cachedSpecE;
	static ECParameterSpec cachedSpecF;
	static ECParameterSpec cachedSpecG;

	/**
	 * @param str
	 *            Hex表現の文字列
	 * @return Hexをバイト配列に変換、さらにBigIntegerに変換。
	 */
	private static BigInteger hexToBigInteger(String str) {
		// Signum 1 reads the bytes as an unsigned magnitude, so a leading byte of 0x80 or above
		// still gives a positive value; bytes FF give 255 rather than -1.
		return new BigInteger(1, HexDecoder.decode(str));
	}

	/**
	 * Checks oid against each known identifier in order and returns the first match's spec,
	 * building and caching it only on the first call for that curve.
	 */
	public static ECParameterSpec getNamedCurve(ObjectIdentifier oid)
			throws KoalSecurityException {

		BigInteger p; // 素体の位数（位数）
		BigInteger a; // 楕円曲線の変数１
		BigInteger b; // 楕円曲線の変数２
		BigInteger n; // オーダー(曲線の位数)
		byte[] seed; // シード
		ECPoint generator;
		EllipticCurve curve;
		ECFieldFp field;

		if (oid.equals(ECOids.secp192r1)) {
			if (cachedSpecA == null) {
				p = hexToBigInteger("");
				a = hexToBigInteger("");
				b = hexToBigInteger("");
				seed = HexDecoder.decode("");
				n = hexToBigInteger("");
				field = new ECFieldFp(p);
				// Passing the seed keeps it available through the curve's getSeed.
				curve = new EllipticCurve(field, a, b, seed);
				// The generator comes from PointCodec decoding an encoded point against this
				// field, so it shares the prime p with the curve.
				generator = PointCodec.decodePoint(field, HexDecoder
						.decode(""));
				// With cofactor 1, the number of points on the curve equals the order n of the
				// generator.
				cachedSpecA = new ECParameterSpec(curve, generator, n, 1); // h
			}
			return cachedSpecA;
		}

		if (oid.equals(ECOids.secp256r1)) {
			if (cachedSpecB == null) {
				p = hexToBigInteger("");
				a = hexToBigInteger("");
				b = hexToBigInteger("");
				seed = HexDecoder.decode("");
				n = hexToBigInteger("");
				field = new ECFieldFp(p);
				curve = new EllipticCurve(field, a, b, seed);
				generator = PointCodec.decodePoint(field, HexDecoder
						.decode(""));
				cachedSpecB = new ECParameterSpec(curve, generator, n, 1); // h
			}
			return cachedSpecB;
		}

		if (oid.equals(ECOids.secp384r1)) {
			if (cachedSpecC == null) {
				p = hexToBigInteger("");
				a = hexToBigInteger("");
				b = hexToBigInteger("");
				seed = HexDecoder.decode("");
				n = hexToBigInteger("");
				field = new ECFieldFp(p);
				curve = new EllipticCurve(field, a, b, seed);
				generator = PointCodec.decodePoint(field, HexDecoder
						.decode(""));
				cachedSpecC = new ECParameterSpec(curve, generator, n, 1); // h
			}
			return cachedSpecC;
		}

		if (oid.equals(ECOids.secp521r1)) {
			if (cachedSpecD == null) {
				p = hexToBigInteger("");
				a = hexToBigInteger("");
				b = hexToBigInteger("");
				seed = HexDecoder.decode("");
				n = hexToBigInteger("");
				field = new ECFieldFp(p);
				curve = new EllipticCurve(field, a, b, seed);
				generator = PointCodec.decodePoint(field, HexDecoder
						.decode(""));
				cachedSpecD = new ECParameterSpec(curve, generator, n, 1); // h
			}
			return cachedSpecD;
		}

		// SM2
		if (oid.equals(GmOids.GMJ_ALGO_SM2)
				|| oid.equals(GmBaseOids.GMJ_ALGO_SM2)) {
			if (cachedSpecE == null) {
				p = hexToBigInteger("");
				a = hexToBigInteger("");
				b = hexToBigInteger("");
				n = hexToBigInteger("");
				field = new ECFieldFp(p);
				// The three-argument EllipticCurve constructor sets no seed, so getSeed returns
				// null for the SM2-family curves.
				curve = new EllipticCurve(field, a, b);
				generator = PointCodec.decodePoint(field, HexDecoder
						.decode(""));
				cachedSpecE = new ECParameterSpec(curve, generator, n, 1); // h
			}
			return cachedSpecE;
		}

		if (oid.equals(GmOids.GMJ_ALGO_SM2_TEST)
				|| oid.equals(GmBaseOids.GMJ_ALGO_SM2_TEST)) {
			if (cachedSpecF == null) {
				p = hexToBigInteger("");
				a = hexToBigInteger("");
				b = hexToBigInteger("");
				n = hexToBigInteger("");
				field = new ECFieldFp(p);
				curve = new EllipticCurve(field, a, b);
				generator = PointCodec.decodePoint(field, HexDecoder
						.decode(""));
				cachedSpecF = new ECParameterSpec(curve, generator, n, 1); // h
			}
			return cachedSpecF;
		}

		if (oid.equals(GmOids.BWIPS_CRYPTO_CURVE_CURVE)) {
			if (cachedSpecG == null) {
				p = hexToBigInteger("");
				a = hexToBigInteger("");
				b = hexToBigInteger("");
				n = hexToBigInteger("");
				field = new ECFieldFp(p);
				curve = new EllipticCurve(field, a, b);
				generator = PointCodec.decodePoint(field, HexDecoder
						.decode(""));
				cachedSpecG = new ECParameterSpec(curve, generator, n, 1); // h
			}
			return cachedSpecG;
		}

		// Reached only when no branch matched; the identifier's string form becomes the message
		// and -30002 the error code.
		throw new KoalSecurityException("" + oid, -30002);

	}

}
