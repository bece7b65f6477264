/*
 * Holds an elliptic-curve private key as a JDK ECPrivateKeySpec together with its curve object
 * identifier, and converts it to and from a PKCS#8 PrivateKeyInfo. The factory methods decode DER
 * or raw bytes, choose the curve and look up its domain parameters through CurveSpecs. getEncoded
 * builds the DER form from the stored scalar and curve OID the first time it is called, then
 * caches it in encoded.
 */
package koal.security.ec;

import com.zentafen.security.KoalSecurityException;
import com.zentafen.security.asn1.AsnBase;
import com.zentafen.security.asn1.EncodeException;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.pki.x509.AlgorithmIdentifier;
import com.zentafen.security.pkcs8.PrivateKeyInfo;

import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

import crypto.sm2.GmBaseOids;
import crypto.sm2.GmOids;
import koal.security.ec.keyformat.ECPrivateKeyStructure;
import koal.security.ec.params.EcAlgorithmId;
import koal.security.ec.params.OidConstants;

/**
 * ECC私钥的实现。
 * 
 */
public class KoalEcPrivateKey implements ECPrivateKey {

    private static final long serialVersionUID = -6200716006596372505L;
    private String algorithm = "EC";
    /**
     * Holds the scalar and the domain parameters; getParams and getS read from it.
     */
    ECPrivateKeySpec spec;
    /**
     * DER PKCS#8 form; null until getEncoded succeeds.
     */
    byte[] encoded;
    /**
     * Named curve written into the encoded algorithm parameters.
     */
    ObjectIdentifier curveOid;

    public KoalEcPrivateKey(ECPrivateKeySpec keySpec, ObjectIdentifier obj) {
        spec = keySpec;
        curveOid = obj;
    }

    public static KoalEcPrivateKey createInstance(PrivateKeyInfo pki) throws Exception {
        EcAlgorithmId ecAlgParams = (EcAlgorithmId) pki.getPrivateKeyAlgorithm().
                getParameters().getActual();
        // Used when the parameters do not select a named curve.
        ObjectIdentifier obj = GmOids.CN_GMJ_ALGO_SM2;
        // Identity test on the chosen alternative. It is true when the curve OID component is the
        // one selected, which is the same choice getEncoded makes with setSelected.
        if (ecAlgParams.getSelected() == ecAlgParams.getCurveOid()) {
            obj = (ObjectIdentifier) ecAlgParams.getSelected();
        }
        // Allow list of curves; any other OID throws before the key structure is decoded.
        if (!(obj.equals(OidConstants.secp192r1Oid) || obj.equals(OidConstants.secp256r1Oid) || obj.equals(OidConstants.idSecp384r1) ||
                obj.equals(OidConstants.idSecp521r1) || obj.equals(GmOids.CN_GMJ_ALGO_SM2) ||
                obj.equals(GmBaseOids.CN_GMJ_ALGO_SM2) || obj.equals(GmOids.BWIPS_CRYPTO_CURVE_CURVE))) {
            throw new Exception("KoalEcPrivateKey only support curves " +
                    "and secp192r1, secp256r1, secp384r1, " +
                    "secp521r1,not support '" + obj + "'");
        }
        ECPrivateKeyStructure keyStructure = new ECPrivateKeyStructure();
        keyStructure.decode((byte[]) pki.getPrivateKey().getValue());
        byte[] pubKeyData = (byte[]) keyStructure.getPublicKey().getValue();
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading byte of 0x80
        // or more does not give a negative number.
        BigInteger s = new BigInteger(1, pubKeyData);
        ECParameterSpec params = CurveSpecs.getCurveParameters(obj);
        ECPrivateKeySpec _privateKeySpec = new ECPrivateKeySpec(s, params);
        return new KoalEcPrivateKey(_privateKeySpec, obj);
    }

    public static KoalEcPrivateKey createInstance(byte[] privateKeyBytes) throws Exception {
        PrivateKeyInfo pki = new PrivateKeyInfo();
        // Decode failures in the DER input propagate to the caller.
        pki.decode(privateKeyBytes);
        return createInstance(pki);
    }

    /**
     * 根据曲线标识和私钥的裸数据构造私钥对象。
     * 
     * @param obj 曲线的对象标识
     * @param privateKeyBytes 私钥的裸数据
     * @return 根据指定参数构造的私钥对象
     * @throws KoalSecurityException 当获取曲线参数出现异常时
     */
    public static KoalEcPrivateKey createInstanceFromNakedBytes(ObjectIdentifier obj, byte[] privateKeyBytes) throws KoalSecurityException {
        // Runs no curve allow-list check; the OID goes straight to CurveSpecs.getCurveParameters.
        ECParameterSpec params = CurveSpecs.getCurveParameters(obj);
        // The raw bytes are read as an unsigned big-endian integer.
        BigInteger s = new BigInteger(1, privateKeyBytes);
        ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(s, params);
        return new KoalEcPrivateKey(privateKeySpec, obj);
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public byte[] getEncoded() {
        if (encoded == null) {

            // The AlgorithmIdentifier is idEcPublicKey with EcAlgorithmId parameters set to the
            // named-curve choice, which holds a copy of curveOid.
            EcAlgorithmId ecAlgParams = new EcAlgorithmId();
            ecAlgParams.setSelected(ecAlgParams.getCurveOid());
            ecAlgParams.getCurveOid().copy(curveOid);
            AlgorithmIdentifier algParams = new AlgorithmIdentifier();
            algParams.getAlgorithm().copy(OidConstants.idEcPublicKey);
            algParams.getParameters().setActual(ecAlgParams);
            // Encodes the scalar in the key structure built for this curve.
            AsnBase privateKey = ECPrivateKeyStructure.fromPrivateScalar(spec.getParams().getCurve(), spec.getS());
            try {
                PrivateKeyInfo pki = new PrivateKeyInfo();
                pki.getVersion().setValue(BigInteger.valueOf(0));
                pki.getPrivateKeyAlgorithm().copy(algParams);
                pki.getPrivateKey().setValue(privateKey.encode());
                // Cached for later calls. On EncodeException the trace is printed, encoded stays
                // null and null is returned, so the next call tries again.
                encoded = pki.encode();
            } catch (EncodeException ex) {
                ex.printStackTrace();
            }

        }
        return encoded;
    }

    public String getFormat() {
        return "PKCS#8";
    }

    public ECParameterSpec getParams() {
        return spec.getParams();
    }

    public BigInteger getS() {
        return spec.getS();
    }
}
