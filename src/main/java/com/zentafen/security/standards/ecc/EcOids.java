/*
 * Defines ANSI X9.62 elliptic-curve and ECDSA object identifiers as shared static constants, most
 * curve identifiers built by appending arcs to a parent declared above. Java runs static
 * initializers in textual order, so each parent's arcs are set before a child's block reads them.
 * The ECDSA signature identifiers are written out in full, and a package-private map then links
 * algorithm name strings to them.
 */
package com.zentafen.security.standards.ecc;

import com.zentafen.security.asn1.ObjectIdentifier;

import java.util.HashMap;
import java.util.Map;

/**
 * A collection of elliptic curve object identifiers (ANSI X9.62) and ECDSA
 * signature algorithm identifiers.
 * 
 */
public class EcOids {

	public static final ObjectIdentifier ansiX962 = new ObjectIdentifier(
			"id_ansi_x9_62");

	static {
		ansiX962.setDottedArcs("1.2.840.10045");
	}

	public static final ObjectIdentifier keyType = new ObjectIdentifier(
			"id_keyType");

	static {
		// Appends arc 2 to ansiX962, giving 1.2.840.10045.2; this block must stay below ansiX962's
		// own block, or the parent would not yet have its arcs.
		keyType.appendArcs(ansiX962, "2");
	}

	public static final ObjectIdentifier ecPublicKey = new ObjectIdentifier(
			"id_ec_public_key");

	static {
		ecPublicKey.appendArcs(keyType, "1");
	}

	public static final ObjectIdentifier ellipticCurve = new ObjectIdentifier(
			"id_ellipticCurve");

	static {
		ellipticCurve.appendArcs(ansiX962, "3");
	}

	public static final ObjectIdentifier ecGf = new ObjectIdentifier(
			"id_ec_gf");

	static {
		// The curve identifiers below hang off this arc, 1.2.840.10045.3.1; for example,
		// prime192v1 becomes 1.2.840.10045.3.1.1.
		ecGf.appendArcs(ellipticCurve, "1");
	}

	public static final ObjectIdentifier prime192v1 = new ObjectIdentifier(
			"id_prime192v1");

	static {
		prime192v1.appendArcs(ecGf, "1");
	}

	public static final ObjectIdentifier prime192v2 = new ObjectIdentifier(
			"id_prime192v2");

	static {
		prime192v2.appendArcs(ecGf, "2");
	}

	public static final ObjectIdentifier prime192v3 = new ObjectIdentifier(
			"id_prime192v3");

	static {
		prime192v3.appendArcs(ecGf, "3");
	}

	public static final ObjectIdentifier prime239v1 = new ObjectIdentifier(
			"id_prime239v1");

	static {
		prime239v1.appendArcs(ecGf, "4");
	}

	public static final ObjectIdentifier prime239v2 = new ObjectIdentifier(
			"id_prime239v2");

	static {
		prime239v2.appendArcs(ecGf, "5");
	}

	public static final ObjectIdentifier prime239v3 = new ObjectIdentifier(
			"id_prime239v3");

	static {
		prime239v3.appendArcs(ecGf, "6");
	}

	public static final ObjectIdentifier prime256v1 = new ObjectIdentifier(
			"id_prime256v1");

	static {
		// prime256v1, nistP256 and secp256r1 are three separate objects with identical arcs,
		// 1.2.840.10045.3.1.7, and differ only in their name strings.
		prime256v1.appendArcs(ecGf, "7");
	}

	public static final ObjectIdentifier nistP256 = new ObjectIdentifier(
			"id_nist_p_256");

	static {
		nistP256.appendArcs(ecGf, "7");
	}

	public static final ObjectIdentifier secp256r1 = new ObjectIdentifier(
			"id_secp256r1");

	static {
		secp256r1.appendArcs(ecGf, "7");
	}

	public static final ObjectIdentifier ecdsaWithSha1 = new ObjectIdentifier(
			"id_ecdsa_withSHA1");

	static {
		// Full dotted strings are used here, so these blocks do not depend on ansiX962 having been
		// set first.
		ecdsaWithSha1.setDottedArcs("1.2.840.10045.4.1");
	}

	public static final ObjectIdentifier ecdsaWithSha224 = new ObjectIdentifier(
			"id_ecdsa_withSha224");

	static {
		ecdsaWithSha224.setDottedArcs("1.2.840.10045.4.3.1");
	}

	public static final ObjectIdentifier ecdsaWithSha256 = new ObjectIdentifier(
			"id_ecdsa_withSha256");

	static {
		ecdsaWithSha256.setDottedArcs("1.2.840.10045.4.3.2");
	}

	public static final ObjectIdentifier ecdsaWithSha384 = new ObjectIdentifier(
			"id_ecdsa_withSha384");

	static {
		ecdsaWithSha384.setDottedArcs("1.2.840.10045.4.3.3");
	}

	public static final ObjectIdentifier ecdsaWithSha512 = new ObjectIdentifier(
			"id_ecdsa_withSha512");

	static {
		ecdsaWithSha512.setDottedArcs("1.2.840.10045.4.3.4");
	}

	/**
	 * Keys are upper case and HashMap matching is case-sensitive, so a lookup with other casing,
	 * such as "ecdsa", finds nothing and get returns null.
	 */
	static Map signatureAlgorithmsByName = new HashMap();

	static {
		// Bare ECDSA maps to the SHA-1 variant, and each digest is reachable in both word orders.
		// This block sits after all fields because reading a static field above its initializer
		// would store null.
		signatureAlgorithmsByName.put("ECDSA", ecdsaWithSha1);
		signatureAlgorithmsByName.put("ECDSAWITHSHA1", ecdsaWithSha1);
		signatureAlgorithmsByName.put("ECDSAWITHSHA224", ecdsaWithSha224);
		signatureAlgorithmsByName.put("ECDSAWITHSHA256", ecdsaWithSha256);
		signatureAlgorithmsByName.put("ECDSAWITHSHA384", ecdsaWithSha384);
		signatureAlgorithmsByName.put("ECDSAWITHSHA512", ecdsaWithSha512);
		signatureAlgorithmsByName.put("SHA1WITHECDSA", ecdsaWithSha1);
		signatureAlgorithmsByName.put("SHA224WITHECDSA", ecdsaWithSha224);
		signatureAlgorithmsByName.put("SHA256WITHECDSA", ecdsaWithSha256);
		signatureAlgorithmsByName.put("SHA384WITHECDSA", ecdsaWithSha384);
		signatureAlgorithmsByName.put("SHA512WITHECDSA", ecdsaWithSha512);
	}
}
