/*
 * Represents an elliptic-curve public key whose domain parameters are not loaded; it keeps only
 * the curve OID and the raw public key bytes, plus a long handle. createInstance takes both from a
 * SubjectPublicKeyInfo, getEncoded wraps them back into that structure and caches the DER, and
 * getKeyId hashes that DER. getParams and getW throw.
 */
package koal.security.ec;

import com.zentafen.security.asn1.DecodeException;
import com.zentafen.security.asn1.EncodeException;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.pki.x509.AlgorithmIdentifier;
import com.zentafen.security.pki.x509.SubjectPublicKeyInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import crypto.sm2.GmOids;
import koal.security.ec.params.EcAlgorithmId;
import koal.security.ec.params.OidConstants;

/**
 * <p>
 * 曲线参数未知的椭圆曲线公钥，只保存曲线的对象标识和公钥数据，
 * 不支持<code>getParams()</code>与<code>getW()</code>。
 * </p>
 *
 */
public class UknParamECPublicKey implements ECPublicKey {
    protected final static String ALGORITHM = "EC";
    protected final static String FORMAT = "X.509";
    private static final long serialVersionUID = 1L;
    ObjectIdentifier m_curveOid;
    byte[] m_encoded;
    byte[] m_keyValue;
    String m_keyId;
    /**
     * Set to -1 by the two-argument constructor; setHandle replaces it.
     */
    long m_handle;

    public UknParamECPublicKey(ObjectIdentifier curveOid, byte[] keyValue) {
        this(curveOid, keyValue, -1l);
    }

    public UknParamECPublicKey(ObjectIdentifier curveOid, byte[] keyValue, long handle) {
        // The array is stored as given, not copied, and getKeyValue returns that same array.
        m_keyValue = keyValue;
        m_curveOid = curveOid;
        m_handle = handle;
    }

    public static UknParamECPublicKey createInstance(SubjectPublicKeyInfo pki) {
        EcAlgorithmId ecAlgParams = (EcAlgorithmId) pki.getAlgorithm().getParameters().getActual();
        // Falls back to GmOids.CN_GMJ_ALGO_SM2 when the parameters do not select a named curve.
        ObjectIdentifier curve = GmOids.CN_GMJ_ALGO_SM2;
        if (ecAlgParams.getSelected() == ecAlgParams.getCurveOid()) {
            curve = (ObjectIdentifier) ecAlgParams.getSelected();
        }
        // The key bytes are stored without being decoded, so no point check is made.
        byte[] keyValue = (byte[]) pki.getSubjectPublicKey();
        return new UknParamECPublicKey(curve, keyValue);
    }

    public static UknParamECPublicKey createInstance(byte[] publicKeyBytes)
            throws DecodeException {
        SubjectPublicKeyInfo pki = new SubjectPublicKeyInfo();
        pki.decode(publicKeyBytes);
        return createInstance(pki);
    }

    public String getAlgorithm() {
        return ALGORITHM;
    }

    public ObjectIdentifier getCurveOid() {
        return m_curveOid;
    }

    public byte[] getEncoded() {
        if (m_encoded == null) {
            EcAlgorithmId ecAlgParams = new EcAlgorithmId();
            ecAlgParams.setSelected(ecAlgParams.getCurveOid());
            ecAlgParams.getCurveOid().copy(m_curveOid);
            AlgorithmIdentifier algParams = new AlgorithmIdentifier();
            algParams.getAlgorithm().copy(OidConstants.idEcPublicKey);
            // Only the curve OID goes into the algorithm parameters, so the DER always names the
            // curve.
            algParams.getParameters().setActual(ecAlgParams.getCurveOid());
            SubjectPublicKeyInfo pki = new SubjectPublicKeyInfo();
            pki.getAlgorithm().copy(algParams);
            pki.setSubjectPublicKey(m_keyValue);
            try {
                // On EncodeException the trace is printed and m_encoded stays null, so the next
                // call tries again.
                m_encoded = pki.encode();
            } catch (EncodeException ex) {
                ex.printStackTrace();
            }
        }
        return m_encoded;
    }

    public String getFormat() {
        return FORMAT;
    }

    public long getHandle() {
        return m_handle;
    }

    public String getKeyId() {
        String keyId = m_keyId;
        // While m_keyId is null, the id is computed on every call: SHA-1 over the DER encoding,
        // then Base64, then upper case. The 20-byte digest gives 28 characters, ending in one '='.
        if (keyId == null) {
            // Stays empty if SHA-1 is unavailable.
            byte[] digest = new byte[0];
            try {
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                sha1.update(getEncoded());
                digest = sha1.digest();
            } catch (NoSuchAlgorithmException ex) {
            }
            keyId = (new String(app.security.util2.Base64Encoder.encode(digest))).toUpperCase();
        }
        return keyId;
    }

    public byte[] getKeyValue() {
        return m_keyValue;
    }

    public ECParameterSpec getParams() {
        // No curve parameters are held, so this method and getW always throw RuntimeException.
        throw new RuntimeException("Not Support Method");
    }

    public ECPoint getW() {
        throw new RuntimeException("Not Support Method");
    }

    /**
     * 设置当前<T>UknParamECPublicKey</T>对象的句柄值<code>handle</code>。
     * 
     * @param handle 待设置的句柄值
     */
    public void setHandle(long handle) {
        m_handle = handle;
    }

}
