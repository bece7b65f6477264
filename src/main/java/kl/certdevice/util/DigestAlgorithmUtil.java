/*
 * Looks up digest algorithm OIDs by name in a static table filled once at class load. Names must
 * match the upper-case keys exactly, such as SHA256.
 */
package kl.certdevice.util;

import java.util.HashMap;
import java.util.Map;

import app.security.asn1.ObjectIdentifier;

public class DigestAlgorithmUtil {

    /**
     * The two maps mirror each other, so adding an algorithm means updating both. Only
     * nameToOidMap is read in this class.
     */
    private static Map<String, String> nameToOidMap = new HashMap<String, String>();
    private static Map<String,String> oidToNameMap = new HashMap<String,String>();
    static {
        nameToOidMap.put("SHA1", "1.3.14.3.2.26");
        nameToOidMap.put("SHA256", "2.16.840.1.101.3.4.2.1");
        nameToOidMap.put("SM3", "1.2.156.10197.1.401");
        nameToOidMap.put("SM3WITHSM2", "1.2.156.10197.1.501");

        oidToNameMap.put("1.3.14.3.2.26", "SHA1");
        oidToNameMap.put("2.16.840.1.101.3.4.2.1", "SHA256");
        oidToNameMap.put("1.2.156.10197.1.401", "SM3");
        oidToNameMap.put("1.2.156.10197.1.501", "SM3WITHSM2");
    }

    /**
     * 获取摘要算法oid
     *
     * @param digestAlgorithm 摘要算法名称
     * @return object identifier of digestAlgorithm
     */
    public static ObjectIdentifier getDigestAlgorithmOID(String digestAlgorithm) {
        Args.notNull(digestAlgorithm, "digestAlgorithm");
        // The lookup is case-sensitive, unlike AsymmAlgorithmUtil, so "sha256" and "SHA-256" are
        // both rejected.
        String oid = nameToOidMap.get(digestAlgorithm);
        if (oid == null) {
            throw new IllegalArgumentException("不支持的摘要算法  " + digestAlgorithm);
        }
        // A new ObjectIdentifier is built from the dotted string on each call, so every caller
        // gets its own instance.
        ObjectIdentifier digOid = new ObjectIdentifier();
        digOid.setArcsFromString(oid);
        return digOid;
    }
}
