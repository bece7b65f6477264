/*
 * Holds an elliptic-curve public point with its curve parameters and curve OID, and converts it to
 * and from an X.509 SubjectPublicKeyInfo. The factory methods choose the curve from the algorithm
 * parameters and decode the point bytes over that curve's field through EcPointCodec. They hand
 * the point and parameters to the constructor, which also derives a key size in bits from the OID.
 * getEncoded builds the DER form from the point and OID once and caches it.
 */
package koal.security.ec;

import com.zentafen.security.KoalSecurityException;
import com.zentafen.security.asn1.DecodeException;
import com.zentafen.security.asn1.EncodeException;
import com.zentafen.security.asn1.IntegerValue;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.pki.x509.AlgorithmIdentifier;
import com.zentafen.security.pki.x509.SubjectPublicKeyInfo;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

import crypto.sm2.GmBaseOids;
import crypto.sm2.GmOids;
import koal.security.ec.params.EcAlgorithmId;
import koal.security.ec.params.EcPointCodec;
import koal.security.ec.params.OidConstants;

/**
 * ECC公钥的实现。
 * 
 */
public class KoalEcPublicKey implements ECPublicKey {

    private static final long serialVersionUID = -3970438250155480621L;
    private String algorithm = "EC";
    /**
     * Bit length returned by getSize; stays 256 when sizeFromCurve rejects the OID.
     */
    private int size = 256;
    ECPublicKeySpec spec;
    byte[] encoded;
    ObjectIdentifier curveOid;

    public KoalEcPublicKey(ECPublicKeySpec keySpec, ObjectIdentifier o) {
        spec = keySpec;
        curveOid = o;
        try {
            // An unsupported OID throws here and the exception is ignored, so construction still
            // succeeds with the default size.
            sizeFromCurve(o);
        } catch (Exception ex) {
        }
    }

    /**
     * Maps the supported curve OIDs to field sizes, for example idSecp384r1 to 384 and
     * GmOids.BWIPS_CRYPTO_CURVE_CURVE to 192; any other OID throws.
     */
    private void sizeFromCurve(ObjectIdentifier obj) throws Exception {
        if (obj.equals(OidConstants.secp192r1Oid)) {
            size = 192;
        } else if (obj.equals(OidConstants.secp256r1Oid) || obj.equals(GmOids.CN_GMJ_ALGO_SM2) || obj.equals(GmBaseOids.CN_GMJ_ALGO_SM2)) {
            size = 256;
        } else if (obj.equals(OidConstants.idSecp384r1)) {
            size = 384;
        } else if (obj.equals(OidConstants.idSecp521r1)) {
            size = 521;
        } else if (obj.equals(GmOids.BWIPS_CRYPTO_CURVE_CURVE)) {
            size = 192;
        } else {
            throw new Exception("KoalEcPublicKey only support secp192r1,secp256r1,secp384r1,secp521r1,not support:" + obj);
        }

    }

    public static KoalEcPublicKey createInstance(SubjectPublicKeyInfo pki) throws KoalSecurityException {
        EcAlgorithmId ecAlgParams = (EcAlgorithmId) pki.getAlgorithm().getParameters().getActual();
        // Named-curve branch: the selected alternative is the curve OID component itself.
        if (ecAlgParams.getCurveOid() == ecAlgParams.getSelected()) {

            ObjectIdentifier obj = ecAlgParams.getCurveOid();

            // The point is decoded over the named curve's field and then paired with that same
            // curve's parameters.
            ECPoint w = EcPointCodec.decodePoint(
                    CurveSpecs.getCurveParameters(obj).getCurve().getField(),
                    (byte[]) pki.getSubjectPublicKey());
            ECParameterSpec params = CurveSpecs.getCurveParameters(obj);
            ECPublicKeySpec _publicKeySpec = new ECPublicKeySpec(w, params);
            return new KoalEcPublicKey(_publicKeySpec, obj);
        } else {

            // explicit parameters name no curve: they are taken as SM2, as KoalEcPrivateKey does
            ObjectIdentifier obj = GmOids.CN_GMJ_ALGO_SM2;
            // Only the prime p of the explicit parameters is read; it defines the GF(p) field used
            // to decode the point, and no other explicit value is used.
            IntegerValue iVal =
                    (IntegerValue) ecAlgParams.getParameters().getFieldId().getParameters().getActual();
            BigInteger p = (BigInteger) iVal.getValue();
            ECPoint w = EcPointCodec.decodePoint(new java.security.spec.ECFieldFp(p), (byte[]) pki.getSubjectPublicKey());
            ECParameterSpec params = CurveSpecs.getCurveParameters(obj);
            ECPublicKeySpec _publicKeySpec = new ECPublicKeySpec(w, params);
            return new KoalEcPublicKey(_publicKeySpec, obj);

        }
    }

    public static KoalEcPublicKey createInstance(byte[] publicKeyBytes) throws KoalSecurityException, DecodeException {
        SubjectPublicKeyInfo pki = new SubjectPublicKeyInfo();
        // DecodeException from malformed DER propagates to the caller.
        pki.decode(publicKeyBytes);
        return createInstance(pki);
    }

    /**
     * 根据曲线标识和公钥的裸数据构造公钥对象。
     * 
     * @param obj 曲线的对象标识
     * @param publicKeyBytes 公钥的裸数据
     * @return 根据指定参数构造的公钥对象
     * @throws KoalSecurityException 当获取曲线参数出现异常时
     */
    public static KoalEcPublicKey createInstanceFromNakedKeyData(ObjectIdentifier obj, byte[] publicKeyBytes) throws KoalSecurityException {
        // No OID check is made beyond the CurveSpecs lookup; the raw bytes are decoded as a point
        // over that curve's field.
        ECParameterSpec params = CurveSpecs.getCurveParameters(obj);
        ECPoint w = EcPointCodec.decodePoint(params.getCurve().getField(), publicKeyBytes);
        ECPublicKeySpec _publicKeySpec = new ECPublicKeySpec(w, params);
        return new KoalEcPublicKey(_publicKeySpec, obj);
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public byte[] getEncoded() {
        if (encoded == null) {

            EcAlgorithmId ecAlgParams = new EcAlgorithmId();
            // Selects the named-curve choice and copies curveOid into it; only that OID becomes
            // the algorithm parameters.
            ecAlgParams.setSelected(ecAlgParams.getCurveOid());
            ecAlgParams.getCurveOid().copy(curveOid);
            AlgorithmIdentifier algParams = new AlgorithmIdentifier();
            algParams.getAlgorithm().copy(OidConstants.idEcPublicKey);
            algParams.getParameters().setActual(ecAlgParams.getCurveOid());
            // The cast requires a prime-field curve; any other field type throws
            // ClassCastException.
            byte[] ret = EcPointCodec.encodePoint(((ECFieldFp) spec.getParams().getCurve().getField()).getP(), spec.getW(), false);
            SubjectPublicKeyInfo pki = new SubjectPublicKeyInfo();
            pki.getAlgorithm().copy(algParams);
            pki.setSubjectPublicKey(ret);
            try {
                // Cached for later calls. On EncodeException nothing is reported and null is
                // returned, and a later call tries again.
                encoded = pki.encode();
            } catch (EncodeException ex) {
            }

        }
        return encoded;
    }

    public String getFormat() {
        return "X.509";
    }

    public ECParameterSpec getParams() {
        return spec.getParams();
    }

    /**
     * 返回当前公钥的密钥长度。
     * 
     * @return 密钥长度的位数
     */
    public int getSize() {
        return size;
    }

    public ECPoint getW() {
        return spec.getW();
    }
}
