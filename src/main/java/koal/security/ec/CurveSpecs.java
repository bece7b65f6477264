/*
 * Maps a curve object identifier to a java.security ECParameterSpec for seven prime-field curves.
 * getCurveParameters compares the identifier against each known constant in turn. It builds the
 * matching spec from hex constants the first time that curve is asked for, and keeps it in the
 * static field for that curve, which later calls return. Every spec uses cofactor 1, and an
 * identifier that matches nothing raises KoalSecurityException.
 */
package koal.security.ec;

import com.zentafen.security.KoalSecurityException;
import com.zentafen.security.asn1.ObjectIdentifier;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import crypto.sm2.GmBaseOids;
import crypto.sm2.GmOids;
import koal.security.ec.params.EcPointCodec;
import koal.security.ec.params.OidConstants;
import koal.security.ec.util.HexCodec;

public class CurveSpecs
{
    /**
     * Cached specs, one per curve: package-private, null until getCurveParameters first builds
     * that curve, and each written only inside its own branch.
     */
    static ECParameterSpec secp192r1Spec;

    static ECParameterSpec secp256r1Spec;

    static ECParameterSpec secp384r1Spec;

    static ECParameterSpec secp521r1Spec;

    /**
     * Shared by both SM2 identifiers, from GmOids and GmBaseOids, so either one returns the same
     * cached instance.
     */
    static ECParameterSpec sm2Spec;

    static ECParameterSpec sm2TestSpec;

    static ECParameterSpec bwipsSpec;

    /**
     * Passing signum 1 makes BigInteger read the bytes as an unsigned magnitude. Values whose top
     * bit is set, such as the secp256r1 prime starting with FF, would otherwise be read as
     * negative two's-complement numbers.
     */
    private static BigInteger fromHex(String hexValue)
    {
        return new BigInteger(1, HexCodec.decodeHex(hexValue));
    }

    // Builds each curve's parameters lazily on first request and caches them
    public static ECParameterSpec getCurveParameters(ObjectIdentifier curve) throws KoalSecurityException
    {
        // Working variables reused by every branch: p is the prime field, c is the curve over it,
        // and order is the generator order passed to ECParameterSpec.
        ECFieldFp p;
        EllipticCurve c;
        BigInteger order;
        // Branches are tried in order with ObjectIdentifier.equals, so a null curve throws
        // NullPointerException here before any branch runs.
        if (curve.equals(OidConstants.secp192r1Oid))
        {
            if (secp192r1Spec == null)
            {
                // X is the field prime given to ECFieldFp, Y and Z are the curve coefficients a
                // and b, and W is the seed passed to the four-argument EllipticCurve constructor.
                final BigInteger X = fromHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFF");
                final BigInteger Y = fromHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFC");
                final BigInteger Z = fromHex("64210519E59C80E70FA7E9AB72243049FEB8DEECC146B9B1");
                final byte[] W = HexCodec.decodeHex("3045AE6FC8422F64ED579528D38120EAE12196D5");
                // The order of the generator; with cofactor 1 it is also the number of points on
                // the curve.
                order = fromHex("FFFFFFFFFFFFFFFFFFFFFFFF99DEF836146BC9B1B4D22831");
                p = new ECFieldFp(X);
                c = new EllipticCurve(p, Y, Z, W);
                // EcPointCodec.decodePoint turns the hex-encoded generator into an ECPoint for
                // field p.
                ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex("04188DA80EB03090F67CBF20EB43A18800F4FF0AFD82FF101207192B95FFC8DA78631011ED6B24CDD573F977A11E794811"));
                // The field is assigned only after every part is built, so an exception from
                // decodeHex or decodePoint leaves it null and the next call tries again.
                secp192r1Spec = new ECParameterSpec(c, g, order, 1);
            }
            return secp192r1Spec;
        }
        else
        {
            if (curve.equals(OidConstants.secp256r1Oid))
            {
                if (secp256r1Spec == null)
                {
                    // Same steps as the secp192r1 branch; only the constants and the cache field
                    // differ.
                    final BigInteger X = fromHex("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF");
                    final BigInteger Y = fromHex("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFC");
                    final BigInteger Z = fromHex("5AC635D8AA3A93E7B3EBBD55769886BC651D06B0CC53B0F63BCE3C3E27D2604B");
                    final byte[] W = HexCodec.decodeHex("C49D360886E704936A6678E1139D26B7819F7E90");
                    order = fromHex("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z, W);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex("046B17D1F2E12C4247F8BCE6E563A440F277037D812DEB33A0F4A13945D898C2964FE342E2FE1A7F9B8EE7EB4A7C0F9E162BCE33576B315ECECBB6406837BF51F5"));
                    secp256r1Spec = new ECParameterSpec(c, g, order, 1);
                }
                return secp256r1Spec;
            }
            if (curve.equals(OidConstants.idSecp384r1))
            {
                if (secp384r1Spec == null)
                {
                    final BigInteger X = fromHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFF");
                    final BigInteger Y = fromHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFC");
                    final BigInteger Z = fromHex("B3312FA7E23EE7E4988E056BE3F82D19181D9C6EFE8141120314088F5013875AC656398D8A2ED19D2A85C8EDD3EC2AEF");
                    final byte[] W = HexCodec.decodeHex("A335926AA319A27A1D00896A6773A4827ACDAC73");
                    order = fromHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC7634D81F4372DDF581A0DB248B0A77AECEC196ACCC52973");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z, W);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex("04AA87CA22BE8B05378EB1C71EF320AD746E1D3B628BA79B9859F741E082542A385502F25DBF55296C3A545E3872760AB73617DE4A96262C6F5D9E98BF9292DC29F8F41DBD289A147CE9DA3113B5F0B8C00A60B1CE1D7E819D7A431D7C90EA0E5F"));
                    secp384r1Spec = new ECParameterSpec(c, g, order, 1);
                }
                return secp384r1Spec;
            }
            if (curve.equals(OidConstants.idSecp521r1))
            {
                if (secp521r1Spec == null)
                {
                    // These values span 66 bytes, so their top byte is only 01 or 00. A leading
                    // 00, as in Z, does not change the number fromHex returns.
                    final BigInteger X = fromHex("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    final BigInteger Y = fromHex("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC");
                    final BigInteger Z = fromHex("0051953EB9618E1C9A1F929A21A0B68540EEA2DA725B99B315F3B8B489918EF109E156193951EC7E937B1652C0BD3BB1BF073573DF883D2C34F1EF451FD46B503F00");
                    final byte[] W = HexCodec.decodeHex("D09E8800291CB85396CC6717393284AAA0DA64BA");
                    order = fromHex("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFA51868783BF2F966B7FCC0148F709A5D03BB5C9B8899C47AEBB6FB71E91386409");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z, W);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex("0400C6858E06B70404E9CD9E3ECB662395B4429C648139053FB521F828AF606B4D3DBAA14B5E77EFE75928FE1DC127A2FFA8DE3348B3C1856A429BF97E7E31C2E5BD66011839296A789A3BC0045C8A5FB42C7D1BD998F54449579B446817AFBD17273E662C97EE72995EF42640C550B9013FAD0761353C7086A272C24088BE94769FD16650"));
                    secp521r1Spec = new ECParameterSpec(c, g, order, 1);
                }
                return secp521r1Spec;
            }
            else if (curve.equals(GmOids.CN_GMJ_ALGO_SM2) || curve.equals(GmBaseOids.CN_GMJ_ALGO_SM2))
            {
                if (sm2Spec == null)
                {
                    final BigInteger X = fromHex("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFF");
                    final BigInteger Y = fromHex("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFC");
                    final BigInteger Z = fromHex("28E9FA9E9D9F5E344D5A9E4BCF6509A7F39789F515AB8F92DDBCBD414D940E93");
                    order = fromHex("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFF7203DF6B21C6052B53BBF40939D54123");
                    p = new ECFieldFp(X);
                    // The three-argument constructor gives the curve no seed, unlike the secp
                    // branches; the SM2 test and bwips branches do the same.
                    c = new EllipticCurve(p, Y, Z);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex("0432C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0"));
                    sm2Spec = new ECParameterSpec(c, g, order, 1);
                }
                return sm2Spec;
            }
            else if (curve.equals(GmOids.CN_GMJ_ALGO_SM2_TEST) || curve.equals(GmBaseOids.CN_GMJ_ALGO_SM2_TEST))
            {
                // Kept in its own cache field, apart from sm2Spec, since its prime, coefficients
                // and order all differ.
                if (sm2TestSpec == null)
                {
                    final BigInteger X = fromHex("8542D69E4C044F18E8B92435BF6FF7DE457283915C45517D722EDB8B08F1DFC3");
                    final BigInteger Y = fromHex("787968B4FA32C3FD2417842E73BBFEFF2F3C848B6831D7E0EC65228B3937E498");
                    final BigInteger Z = fromHex("63E4C6D3B23B0C849CF84241484BFE48F61D59A5B16BA06E6E12D1DA27C5249A");
                    order = fromHex("8542D69E4C044F18E8B92435BF6FF7DD297720630485628D5AE74EE7C32E79B7");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex("04421DEBD61B62EAB6746434EBC3CC315E32220B3BADD50BDC4C4E6C147FEDD43D0680512BCBB42C07D47349D2153B70C4E5D7FDFCBFA36EA1A85841B9E46E09A2"));
                    sm2TestSpec = new ECParameterSpec(c, g, order, 1);
                }
                return sm2TestSpec;
            }
            else if (curve.equals(GmOids.BWIPS_CRYPTO_CURVE_CURVE))
            {
                if (bwipsSpec == null)
                {
                    // The prime is given as 24 bytes of hex, and this curve is built unseeded like
                    // the SM2 curves.
                    final BigInteger X = fromHex("BDB6F4FE3E8B1D9E0DA8C0D46F4C318CEFE4AFE3B6B8551F");
                    final BigInteger Y = fromHex("BB8E5E8FBC115E139FE6A814FE48AAA6F0ADA1AA5DF91985");
                    final BigInteger Z = fromHex("1854BEBDC31B21B7AEFC80AB0ECD10D5B1B3308E6DBF11C1");
                    order = fromHex("BDB6F4FE3E8B1D9E0DA8C0D40FC962195DFAE76F56564677");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex("044AD5F7048DE709AD51236DE65E4D4B482C836DC6E410664002BB3A02D4AAADACAE24817A4CA3A1B014B5270432DB27D2"));
                    bwipsSpec = new ECParameterSpec(c, g, order, 1);
                }
                return bwipsSpec;
            }
            else
            {
                // Reached only when no branch matched. The message is the identifier's string
                // form, and -30002 is the error code given to KoalSecurityException.
                throw new KoalSecurityException("" + curve, -30002);
            }
        }

    }

}
