/*
 * Builds an ECPublicKey from encoded SubjectPublicKeyInfo bytes. It decodes the structure, reads
 * the algorithm parameters as an EcAlgorithmId and picks a key factory from the chosen
 * alternative. A named curve goes through EcCurve.valueOf and a switch over three factories.
 * Explicit parameters use the same factory as the listed standard curves, and the remaining null
 * alternative uses the one chosen for cn_gmj_pm_ecc.
 */
package koal.security.ec.util;

import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.pki.x509.SubjectPublicKeyInfo;

import java.security.interfaces.ECPublicKey;

import koal.security.ec.KoalEcPublicKey;
import koal.security.ec.UknParamECPublicKey;
import koal.security.ec.params.EcAlgorithmId;
import koal.security.ec.params.OidConstants;
import koal.security.ecgb.GbEcPublicKey;

public class ECKeyCreator {
	public static ECPublicKey createPublicKey(byte[] encodedPubKeyInfo) throws Exception{
		SubjectPublicKeyInfo info = new SubjectPublicKeyInfo();
		info.decode(encodedPubKeyInfo);
		// Throws ClassCastException when the actual parameters value is not an EcAlgorithmId.
		EcAlgorithmId ecAlgorithmId = (EcAlgorithmId)info.getAlgorithm().getParameters().getActual();
		// Reference comparison against EcAlgorithmId's own component objects tells which choice
		// alternative was decoded.
		if(ecAlgorithmId.getSelected() == ecAlgorithmId.getCurveOid()){
			// Calls the ObjectIdentifier overload, which returns unknown instead of throwing for
			// an unmatched identifier.
			EcCurve curve = EcCurve.valueOf((ObjectIdentifier)ecAlgorithmId.getSelected());
			switch (curve) {
			case secp192r1:
			case secp256r1:
			case secp384r1:
			case secp521r1:
			case cn_gmj_algo_sm2:
			case cn_gmj_algo_sm2_test:
			case wapi:	
				return KoalEcPublicKey.createInstance(info);	
			case cn_gmj_pm_ecc:
				return GbEcPublicKey.createInstance(info);
			// Reached only for unknown, the one constant without a case.
			default:
				return UknParamECPublicKey.createInstance(info);
			}
		}
		else if(ecAlgorithmId.getSelected() == ecAlgorithmId.getParameters()){
			return KoalEcPublicKey.createInstance(info);		
		}
		else {
			// Neither named curve nor explicit parameters, leaving the null alternative.
			return GbEcPublicKey.createInstance(info);
		}
	}

	/**
	 * Pairs each supported curve with its identifier; unknown holds null. Several identifiers map
	 * to one constant: for example, the SIGN, ENC and DH variants all map onto cn_gmj_algo_sm2.
	 */
	public enum EcCurve{
		secp192r1(OidConstants.secp192r1Oid),
		secp256r1(OidConstants.secp256r1Oid),
		secp384r1(OidConstants.idSecp384r1),
		secp521r1(OidConstants.idSecp521r1),
		cn_gmj_algo_sm2(crypto.sm2.GmOids.CN_GMJ_ALGO_SM2),
		cn_gmj_algo_sm2_test(crypto.sm2.GmOids.CN_GMJ_ALGO_SM2_TEST),
		cn_gmj_pm_ecc(crypto.sm2.GmOids.CN_GMJ_PM_ECC),
		wapi(crypto.sm2.GmOids.BWIPS_CRYPTO_CURVE_CURVE),
		unknown(null)
		;
		private final ObjectIdentifier oid;
		EcCurve(ObjectIdentifier oid){
			this.oid = oid;
		}
		/**
		 * Tests each identifier in turn and falls back to unknown; a null argument throws
		 * NullPointerException at the first equals. For example, 1.2.840.10045.3.1.7 equals
		 * secp256r1Oid and returns secp256r1.
		 */
		public static EcCurve valueOf(ObjectIdentifier curveOid){
            if(curveOid.equals(OidConstants.secp192r1Oid))
            	return secp192r1;
            else if(curveOid.equals(OidConstants.secp256r1Oid))
            	return secp256r1;
            else if(curveOid.equals(OidConstants.idSecp384r1))
            	return secp384r1;
            else if(curveOid.equals(OidConstants.idSecp521r1))
            	return secp521r1;
            else if(curveOid.equals(crypto.sm2.GmOids.CN_GMJ_ALGO_SM2))
            	return cn_gmj_algo_sm2;
            else if(curveOid.equals(crypto.sm2.GmBaseOids.CN_GMJ_ALGO_SM2))
            	return cn_gmj_algo_sm2;
            else if(curveOid.equals(crypto.sm2.GmOids.CN_GMJ_ALGO_SM2_TEST))
            	return cn_gmj_algo_sm2_test;
            else if(curveOid.equals(crypto.sm2.GmBaseOids.CN_GMJ_ALGO_SM2_TEST))
            	return cn_gmj_algo_sm2_test;
            else if(curveOid.equals(crypto.sm2.GmOids.CN_GMJ_ALGO_SM2_SIGN))
            	return cn_gmj_algo_sm2;
            else if(curveOid.equals(crypto.sm2.GmBaseOids.CN_GMJ_ALGO_SM2_SIGN))
            	return cn_gmj_algo_sm2;
            else if(curveOid.equals(crypto.sm2.GmOids.CN_GMJ_ALGO_SM2_ENC))
            	return cn_gmj_algo_sm2;
            else if(curveOid.equals(crypto.sm2.GmBaseOids.CN_GMJ_ALGO_SM2_ENC))
            	return cn_gmj_algo_sm2;
            else if(curveOid.equals(crypto.sm2.GmOids.CN_GMJ_ALGO_SM2_DH))
            	return cn_gmj_algo_sm2;
            else if(curveOid.equals(crypto.sm2.GmOids.CN_GMJ_PM_ECC))
            	return cn_gmj_pm_ecc;
            else if(curveOid.equals(crypto.sm2.GmOids.BWIPS_CRYPTO_CURVE_CURVE))
            	return wapi; 	
            else	
            	return unknown;
        }
		public ObjectIdentifier getValue() {
			return oid;
		}
	}
}
