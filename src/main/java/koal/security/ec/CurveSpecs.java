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
    static ECParameterSpec secp192r1Spec;

    static ECParameterSpec secp256r1Spec;

    static ECParameterSpec secp384r1Spec;

    static ECParameterSpec secp521r1Spec;

    static ECParameterSpec sm2Spec;

    static ECParameterSpec sm2TestSpec;

    static ECParameterSpec bwipsSpec;

    private static BigInteger fromHex(String hexValue)
    {
        return new BigInteger(1, HexCodec.decodeHex(hexValue));
    }

    // Builds each curve's parameters lazily on first request and caches them
    public static ECParameterSpec getCurveParameters(ObjectIdentifier curve) throws KoalSecurityException
    {
        ECFieldFp p;
        EllipticCurve c;
        BigInteger order;
        if (curve.equals(OidConstants.secp192r1Oid))
        {
            if (secp192r1Spec == null)
            {
                final BigInteger X = fromHex("");
                final BigInteger Y = fromHex("");
                final BigInteger Z = fromHex("");
                final byte[] W = HexCodec.decodeHex("");
                order = fromHex("");
                p = new ECFieldFp(X);
                c = new EllipticCurve(p, Y, Z, W);
                ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex(""));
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
                    final BigInteger X = fromHex("");
                    final BigInteger Y = fromHex("");
                    final BigInteger Z = fromHex("");
                    final byte[] W = HexCodec.decodeHex("");
                    order = fromHex("");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z, W);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex(""));
                    secp256r1Spec = new ECParameterSpec(c, g, order, 1);
                }
                return secp256r1Spec;
            }
            if (curve.equals(OidConstants.idSecp384r1))
            {
                if (secp384r1Spec == null)
                {
                    final BigInteger X = fromHex("");
                    final BigInteger Y = fromHex("");
                    final BigInteger Z = fromHex("");
                    final byte[] W = HexCodec.decodeHex("");
                    order = fromHex("");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z, W);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex(""));
                    secp384r1Spec = new ECParameterSpec(c, g, order, 1);
                }
                return secp384r1Spec;
            }
            if (curve.equals(OidConstants.idSecp521r1))
            {
                if (secp521r1Spec == null)
                {
                    final BigInteger X = fromHex("");
                    final BigInteger Y = fromHex("");
                    final BigInteger Z = fromHex("");
                    final byte[] W = HexCodec.decodeHex("");
                    order = fromHex("");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z, W);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex(""));
                    secp521r1Spec = new ECParameterSpec(c, g, order, 1);
                }
                return secp521r1Spec;
            }
            else if (curve.equals(GmOids.CN_GMJ_ALGO_SM2) || curve.equals(GmBaseOids.CN_GMJ_ALGO_SM2))
            {
                if (sm2Spec == null)
                {
                    final BigInteger X = fromHex("");
                    final BigInteger Y = fromHex("");
                    final BigInteger Z = fromHex("");
                    order = fromHex("");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex(""));
                    sm2Spec = new ECParameterSpec(c, g, order, 1);
                }
                return sm2Spec;
            }
            else if (curve.equals(GmOids.CN_GMJ_ALGO_SM2_TEST) || curve.equals(GmBaseOids.CN_GMJ_ALGO_SM2_TEST))
            {
                if (sm2TestSpec == null)
                {
                    final BigInteger X = fromHex("");
                    final BigInteger Y = fromHex("");
                    final BigInteger Z = fromHex("");
                    order = fromHex("");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex(""));
                    sm2TestSpec = new ECParameterSpec(c, g, order, 1);
                }
                return sm2TestSpec;
            }
            else if (curve.equals(GmOids.BWIPS_CRYPTO_CURVE_CURVE))
            {
                if (bwipsSpec == null)
                {
                    final BigInteger X = fromHex("");
                    final BigInteger Y = fromHex("");
                    final BigInteger Z = fromHex("");
                    order = fromHex("");
                    p = new ECFieldFp(X);
                    c = new EllipticCurve(p, Y, Z);
                    ECPoint g = EcPointCodec.decodePoint(p, HexCodec.decodeHex(""));
                    bwipsSpec = new ECParameterSpec(c, g, order, 1);
                }
                return bwipsSpec;
            }
            else
            {
                throw new KoalSecurityException("" + curve, -30002);
            }
        }

    }

}
