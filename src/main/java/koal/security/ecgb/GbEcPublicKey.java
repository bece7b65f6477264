/*
 * Holds an elliptic-curve public key as raw key bytes plus a curve OID, and rebuilds an X.509
 * SubjectPublicKeyInfo encoding from them. The factory methods decode or take a
 * SubjectPublicKeyInfo, pick the curve OID and call the public constructor, which checks that OID
 * and sets the key size. getEncoded builds the encoding once from the stored bytes and OID and
 * caches it.
 */
package koal.security.ecgb;

import com.zentafen.security.asn1.EncodeException;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.pki.x509.AlgorithmIdentifier;
import com.zentafen.security.pki.x509.SubjectPublicKeyInfo;

import crypto.sm2.GmBaseOids;
import crypto.sm2.GmOids;

import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import koal.security.ec.params.EcAlgorithmId;
import koal.security.ec.params.OidConstants;

/**
 * GB ECC椭圆曲线密钥实现。
 * 
 */
public class GbEcPublicKey implements ECPublicKey {

	private static final long serialVersionUID = -3970438250155480621L;
	
	/**
	 * Leaves the curve OID and key bytes null and size at its 256 default, since resolveKeySize is
	 * not run.
	 */
	protected GbEcPublicKey(){
	}
	
	ObjectIdentifier curveOid;
	byte[] m_keyValue;
	
	/**
	 * Throws from resolveKeySize when the curve OID is not accepted, so no instance is made for an
	 * unknown curve.
	 */
	public GbEcPublicKey(byte[] keyValue,ObjectIdentifier curveOid) throws Exception{		
		this.m_keyValue = keyValue;
		this.curveOid = curveOid;
		resolveKeySize(curveOid);
	}
	
	/**
	 * 根据曲线Oid，解析密钥长度
	 * @param oid
	 */
	private void resolveKeySize(ObjectIdentifier oid) throws Exception{
		// Each of the seven OIDs in the first test gives 256 bits, CN_GMJ_PM_ECC gives 384, and
		// any other OID throws before size is written.
		int defaultKeySize = 256; 
		if ( oid.equals(GmOids.CN_GMJ_ALGO_SM2) 
				|| oid.equals(GmOids.CN_GMJ_ALGO_SM2_SIGN)
				|| oid.equals(GmOids.CN_GMJ_ALGO_SM2_ENC)
				|| oid.equals(GmBaseOids.CN_GMJ_ALGO_SM2) 
				|| oid.equals(GmBaseOids.CN_GMJ_ALGO_SM2_SIGN)
				|| oid.equals(GmBaseOids.CN_GMJ_ALGO_SM2_ENC)
				|| oid.equals(GmOids.CN_GMJ_ALGO_SM2_DH) ) 
			defaultKeySize = 256; 
		else if ( oid.equals(GmOids.CN_GMJ_PM_ECC) ) 
			defaultKeySize = 384;
		else
			throw new Exception("GbEcPublicKey only support gb curves and secp192r1,secp256r1,not support:"+oid);
		
		size = defaultKeySize;
	}
	
	
	
	private String algorithm = "EC";

	/**
	 * 由SubjectPublicKeyInfo创建公钥
	 */
	public static GbEcPublicKey createInstance(SubjectPublicKeyInfo spki) throws Exception{
		EcAlgorithmId ecalgId = (EcAlgorithmId)spki.getAlgorithm().getParameters().getValue();
		
		// Falls back to CN_GMJ_ALGO_SM2 unless the selected choice is the curve OID member itself,
		// compared by reference.
		ObjectIdentifier curveoid = GmOids.CN_GMJ_ALGO_SM2;
		if ( ecalgId.getSelected() == ecalgId.getCurveOid() )
			curveoid = (ObjectIdentifier)ecalgId.getSelected();
		
		// The subject public key bits are stored as given, with no parsing of the point.
		byte[] keyValue = (byte[])spki.getSubjectPublicKey();
		
		return new GbEcPublicKey(keyValue,curveoid);
	}
	
	public static GbEcPublicKey createInstance(byte[] xyCodes) throws Exception{		
		SubjectPublicKeyInfo spki = new SubjectPublicKeyInfo();
		// Expects the encoded bytes of a whole SubjectPublicKeyInfo, not bare coordinates;
		// decoding errors reach the caller.
		spki.decode(xyCodes);
		
		return createInstance(spki);
	}

		
	@Override
	public String getAlgorithm() {
		return this.algorithm;
	}

	byte[] encoded;
	
	@Override
	public byte[] getEncoded() {
		// Built only on the first call, so later calls return the same array without rereading the
		// key bytes or curve.
		if ( encoded == null ){
			EcAlgorithmId ecalgId = new EcAlgorithmId();
			ecalgId.setSelected(ecalgId.getCurveOid());
			ecalgId.getCurveOid().copy(this.curveOid);
			
			AlgorithmIdentifier alg = new AlgorithmIdentifier();
			alg.getAlgorithm().copy(OidConstants.idEcPublicKey);
			// The parameters carry the curve OID directly, holding the copy made into ecalgId.
			alg.getParameters().setValue(ecalgId.getCurveOid());
			
			SubjectPublicKeyInfo spki = new SubjectPublicKeyInfo();
			spki.getAlgorithm().copy(alg);
			spki.setSubjectPublicKey(this.m_keyValue);
			
			
			try {
				encoded = spki.encode();
			} catch (EncodeException e) {
				e.printStackTrace();
			}
		}

		return this.encoded;
	}

	@Override
	public String getFormat() {
		return "X.509";
	}

	@Override
	public ECParameterSpec getParams() {
		return null;
	}

	private int size = 256;
	
	public int getSize() {
		return size;
	}

	@Override
	public ECPoint getW() {
		return null;
	}
	
	

}
