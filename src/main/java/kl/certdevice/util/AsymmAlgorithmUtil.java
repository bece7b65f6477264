/*
 * Maps an asymmetric algorithm name to its OID constant.
 */
package kl.certdevice.util;

import app.security.asn1.ObjectIdentifier;
import kl.security.oid.GmOids;
import kl.security.pkcs1.PkcsOids;

/**
 * 用于获取非对称算法的OID
 */
public class AsymmAlgorithmUtil {

    /**
     * 获取非对称算法OID
     * @param asymmAlgorithm "RSA", "SM2"
     * @return object identifier of asymmAlgorithm
     */
    public static ObjectIdentifier getAsymEncryptionOIdByName(String asymmAlgorithm) {
        Args.notNull(asymmAlgorithm, "asymmAlgorithm");

        ObjectIdentifier asymmAlgorithmOId;
        // Matching ignores case, so "rsa" and "Rsa" both select rsaEncryption. toUpperCase uses
        // the default locale.
        switch (asymmAlgorithm.toUpperCase()) {
            case "RSA": {
                asymmAlgorithmOId = PkcsOids.rsaEncryption;
            }
            break;
            case "SM2": {
                // SM2 resolves to the GmOids.GMJ_ALGO_SM2_SM3 constant.
                asymmAlgorithmOId = GmOids.GMJ_ALGO_SM2_SM3;
            }
            break;
            default: {
                // Any other name throws, including an empty string; null was already rejected by
                // Args.notNull.
                throw new IllegalArgumentException("不支持的非对称算法  " + asymmAlgorithm.toUpperCase());
            }
        }

        return  asymmAlgorithmOId;
    }
}
