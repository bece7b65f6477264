/*
 * Chooses which public key class to build from an encoded SubjectPublicKeyInfo. createPublicKey
 * decodes the key info and looks at which alternative of the ECDomainParameters choice was
 * selected. For a named curve it maps the OID through EcCurve.valueOf to a curve constant. Each
 * branch then passes the original encoded bytes, not the decoded structure, to a factory method of
 * one key class.
 */
package kl.security.ec.util;

import java.security.interfaces.ECPublicKey;

import app.security.asn1.ObjectIdentifier;
import koal.security.ecgb.GbEcPublicKey;
import koal.security.ec.KoalEcPublicKey;
import koal.security.ec.UknParamECPublicKey;
import kl.security.ec.curveparams.ECDomainParameters;
import kl.security.ec.curveparams.ECOids;
import kl.security.oid.GmBaseOids;
import kl.security.oid.GmOids;
import security.pki.x509.SubjectPublicKeyInfo;

/**
 * ECPublicKey creator util.
 */
public class ECKeyCreator {
    /**
     * 
     * @param encoded asn1 encode in byte array.
     * @return a public key instance chosen by the named curve or the
     * kind of domain parameters in the key info.
     * @throws Exception if decoding fails
     */
    public static ECPublicKey createPublicKey(final byte[] encoded) throws Exception {
        //Decode asn1 encoded data.
        SubjectPublicKeyInfo subjectPublicKeyInfo = new SubjectPublicKeyInfo();
        subjectPublicKeyInfo.decode(encoded);
        
        // This cast assumes the algorithm parameters decode into an ECDomainParameters; any other
        // type throws ClassCastException.
        ECDomainParameters domainParams = (ECDomainParameters) subjectPublicKeyInfo.getAlgorithm().getParameters().getActual();
        
        // The alternatives are told apart by reference identity against the objects
        // ECDomainParameters created, not by equals.
        if(domainParams.getSelected() == domainParams.getKeyAlgorithm()) {
            EcCurve curve = EcCurve.valueOf((ObjectIdentifier) domainParams.getSelected());
            switch(curve) {
                case secp192r1:
                case secp256r1:
                case secp384r1:
                case secp521r1:
                case cn_gmj_algo_sm2:
                case cn_gmj_algo_sm2_test:
                case wapi:
                    return KoalEcPublicKey.createInstance(encoded);
                case cn_gmj_pm_ecc:
                    return GbEcPublicKey.createInstance(encoded);
                // Only unknown reaches this branch, so unrecognised curve OIDs go to
                // UknParamECPublicKey.
                default:
                    return UknParamECPublicKey.createInstance(encoded);
            }   
        } else if(domainParams.getSelected() == domainParams.getEcParameters()) {
            // Explicit curve parameters go to KoalEcPublicKey whatever curve they describe.
            return KoalEcPublicKey.createInstance(encoded);
        } else {
            // Reached when neither the OID alternative nor the explicit-parameters alternative is
            // selected, such as when the NULL alternative is.
            return GbEcPublicKey.createInstance(encoded);
        }
    }
    
    /**
     * Each curve constant is paired with the OID it stands for. unknown carries a null OID, so
     * getValue returns null for it.
     */
    public static enum EcCurve {
        secp192r1(ECOids.secp192r1),
        secp256r1(ECOids.secp256r1),
        secp384r1(ECOids.secp384r1),
        secp521r1(ECOids.secp521r1),
        cn_gmj_algo_sm2(GmOids.GMJ_ALGO_SM2),
        cn_gmj_algo_sm2_test(GmOids.GMJ_ALGO_SM2_TEST),
        cn_gmj_pm_ecc(GmOids.GMJ_PM_ECC),
        wapi(GmOids.BWIPS_CRYPTO_CURVE_CURVE),
        unknown(null);
        
        private final ObjectIdentifier oid;
        private EcCurve(final ObjectIdentifier oid) {
            this.oid = oid;
        }
        
        /**
         * Overloads the enum's built-in valueOf(String) with a lookup that compares by equals, so
         * oid must not be null. Checks run in order: the four ECOids curves, then the GMJ_ALGO_SM2
         * family, then GMJ_PM_ECC and BWIPS_CRYPTO_CURVE_CURVE. In that family the GmOids and
         * GmBaseOids forms, plus the SIGN, ENC and GmOids-only DH OIDs, all map to cn_gmj_algo_sm2
         * or its test constant. Anything else returns unknown.
         */
        public static EcCurve valueOf(final ObjectIdentifier oid) {
            if(oid.equals(ECOids.secp192r1)) {
                return secp192r1;
            } else if(oid.equals(ECOids.secp256r1)) {
                return secp256r1;
            } else if(oid.equals(ECOids.secp384r1)) {
                return secp384r1;
            } else if(oid.equals(ECOids.secp521r1)) {
                return secp521r1;
            }
            
            if(oid.equals(GmOids.GMJ_ALGO_SM2)) {
                return cn_gmj_algo_sm2;
            } else if(oid.equals(GmBaseOids.GMJ_ALGO_SM2)) {
                return cn_gmj_algo_sm2;
            } else if(oid.equals(GmOids.GMJ_ALGO_SM2_TEST)) {
                return cn_gmj_algo_sm2_test;
            } else if(oid.equals(GmBaseOids.GMJ_ALGO_SM2_TEST)) {
                return cn_gmj_algo_sm2_test;
            } else if(oid.equals(GmOids.GMJ_ALGO_SM2_SIGN)) {
                return cn_gmj_algo_sm2;
            } else if(oid.equals(GmBaseOids.GMJ_ALGO_SM2_SIGN)) {
                return cn_gmj_algo_sm2;
            } else if(oid.equals(GmOids.GMJ_ALGO_SM2_ENC)) {
                return cn_gmj_algo_sm2;
            } else if(oid.equals(GmBaseOids.GMJ_ALGO_SM2_ENC)) {
                return cn_gmj_algo_sm2;
            } else if(oid.equals(GmOids.GMJ_ALGO_SM2_DH)) {
                return cn_gmj_algo_sm2;
            }
            
            if(oid.equals(GmOids.GMJ_PM_ECC)) {
                return cn_gmj_pm_ecc;
            } else if(oid.equals(GmOids.BWIPS_CRYPTO_CURVE_CURVE)) {
                return wapi;
            }
            return unknown;
        }
        
        public ObjectIdentifier getValue() {
            return oid;
        }
    }
}
