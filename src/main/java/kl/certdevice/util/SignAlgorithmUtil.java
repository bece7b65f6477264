/*
 * Maps signature algorithm names to OIDs and back, and splits names such as SHA256WITHRSA into
 * digest and key parts. Name lookups upper-case their input, and unknown names or OIDs raise
 * IllegalArgumentException.
 */
package kl.certdevice.util;

import java.util.HashMap;
import java.util.Map;

import app.security.asn1.ObjectIdentifier;

public class SignAlgorithmUtil {
	private static Map<String, String> nameToOidMap = new HashMap<String, String>();

	private static Map<String, String> oidToNameMap = new HashMap<String, String>();

	static {
		nameToOidMap.put("SHA1WITHRSA", "1.2.840.113549.1.1.5");
		nameToOidMap.put("SHA256WITHRSA", "1.2.840.113549.1.1.11");
		nameToOidMap.put("SM3WITHSM2", "1.2.156.10197.1.501");
		oidToNameMap.put("1.2.840.113549.1.1.5", "SHA1WITHRSA");
		oidToNameMap.put("1.2.840.113549.1.1.11", "SHA256WITHRSA");
		oidToNameMap.put("1.2.156.10197.1.501", "SM3WITHSM2");
		// These two OIDs resolve to names but have no entry in nameToOidMap, so getOIDByName
		// rejects those names.
		oidToNameMap.put("1.2.840.113549.1.1.1", "RSAENCRYPTION");
		oidToNameMap.put("1.2.840.10045.2.1", "SM2ECC");
	}

	public static String getAlgorithmByOID(String oid) {
		Args.notNull(oid, "oid");
		// Only surrounding whitespace is trimmed; the OID must otherwise match a map key exactly.
		oid = oid.trim();
		String alg = oidToNameMap.get(oid);
		if (alg == null) {
			throw new IllegalArgumentException("不支持的签名算法 OID " + oid);
		}
		return alg;
	}

	public static String getDigestAlgorithm(String certSignAlgorithm) {
		Args.notNull(certSignAlgorithm, "algorithm");
		certSignAlgorithm = certSignAlgorithm.toUpperCase();
		// Called only to reject unsupported names before splitting; for example, "sm3withsm2"
		// becomes "SM3WITHSM2" and yields "SM3".
		getOIDByName(certSignAlgorithm);
		return certSignAlgorithm.split("WITH")[0];
	}

	public static String getEncryptAlgorithm(String certSignAlgorithm) {
		Args.notNull(certSignAlgorithm, "algorithm");
		certSignAlgorithm = certSignAlgorithm.toUpperCase();
		getOIDByName(certSignAlgorithm);
		// Takes the part after WITH, so SHA1WITHRSA gives RSA.
		return certSignAlgorithm.split("WITH")[1];
	}

	public static ObjectIdentifier getOIDByName(String algorithm) {
		Args.notNull(algorithm, "algorithm");
		algorithm = algorithm.toUpperCase();
		String oidString = nameToOidMap.get(algorithm);
		if (oidString == null) {
			throw new IllegalArgumentException("不支持的签名算法 " + algorithm);
		}
		ObjectIdentifier oid = new ObjectIdentifier();
		oid.setArcsFromString(oidString);
		return oid;
	}
}
