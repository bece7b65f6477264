/*
 * Builds the ANSI X9.62 elliptic-curve object identifiers in a static initializer and maps
 * signature algorithm names to the ECDSA OIDs. The static fields are constructed first and get
 * their arcs afterwards. Each one either takes a full dotted string or has arcs appended to a
 * parent that must already be filled in. That makes the statements in the static block depend on
 * their order.
 */
package kl.security.ec2;

import java.util.HashMap;
import java.util.Map;

import app.security.asn1.ObjectIdentifier;

public	class	EcOids{
	
	public static final ObjectIdentifier	ansiX962	=	new ObjectIdentifier("id_ansi_x9_62");
	public static final ObjectIdentifier	keyType	=	new ObjectIdentifier("id_keyType");
	public static final ObjectIdentifier	ecPublicKey	=	new ObjectIdentifier("id_ec_public_key");
	public static final ObjectIdentifier	ellipticCurve	=	new ObjectIdentifier("id_ellipticCurve");
	public static final ObjectIdentifier	ecGfield	=	new ObjectIdentifier("id_ec_gf");
	public static final ObjectIdentifier	prime192v1	=	new ObjectIdentifier("id_prime192v1");
	public static final ObjectIdentifier	prime192v2	=	new ObjectIdentifier("id_prime192v2");
	public static final ObjectIdentifier	prime192v3	=	new ObjectIdentifier("id_prime192v3");
	public static final ObjectIdentifier	prime239v1	=	new ObjectIdentifier("id_prime239v1");
	public static final ObjectIdentifier	prime239v2	=	new ObjectIdentifier("id_prime239v2");
	public static final ObjectIdentifier	prime239v3	=	new ObjectIdentifier("id_prime239v3");
	public static final ObjectIdentifier	prime256v1	=	new ObjectIdentifier("id_prime256v1");
	public static final ObjectIdentifier	nistP256	=	new ObjectIdentifier("id_nist_p_256");
	public static final ObjectIdentifier	secp256r1	=	new ObjectIdentifier("id_secp256r1");
	public static final ObjectIdentifier	ecdsaWithSha1	=	new ObjectIdentifier("id_ecdsa_withSHA1");
	
	public static final ObjectIdentifier	ecdsaWithSha224	=	new ObjectIdentifier("id_ecdsa_withSha224");
	public static final ObjectIdentifier	ecdsaWithSha256	=	new ObjectIdentifier("id_ecdsa_withSha256");
	public static final ObjectIdentifier	ecdsaWithSha384	=	new ObjectIdentifier("id_ecdsa_withSha384");
	public static final ObjectIdentifier	ecdsaWithSha512	=	new ObjectIdentifier("id_ecdsa_withSha512");
	
	/**
	 * Each signature is keyed by upper-case names in both orders, digest-first and ECDSA-first.
	 * The raw map holds ObjectIdentifier values.
	 */
	static	Map	algorithmNames	=	new HashMap();
	
	static{
		ansiX962.setArcsFromString("1.2.840.10045");
		// Appends to the root set just above, so keyType reads 1.2.840.10045.2 and ecPublicKey
		// then reads 1.2.840.10045.2.1. Appending before the root is set would build on an empty
		// parent.
		keyType.appendArcs(ansiX962, "2");
		ecPublicKey.appendArcs(keyType, "1");
		ellipticCurve.appendArcs(ansiX962, "3");
		ecGfield.appendArcs(ellipticCurve, "1");
	    // Curve arcs hang off ecGfield, which is 1.2.840.10045.3.1, so prime192v1 ends up as
	    // 1.2.840.10045.3.1.1.
	    prime192v1.appendArcs(ecGfield, "1");
	    prime192v2.appendArcs(ecGfield, "2");
	    prime192v3.appendArcs(ecGfield, "3");
	    prime239v1.appendArcs(ecGfield, "4");
	    prime239v2.appendArcs(ecGfield, "5");
	    prime239v3.appendArcs(ecGfield, "6");
	    // prime256v1, nistP256 and secp256r1 receive identical arcs ending in .3.1.7, but they
	    // remain three separate objects.
	    prime256v1.appendArcs(ecGfield, "7");
	    nistP256.appendArcs(ecGfield, "7");
	    secp256r1.appendArcs(ecGfield, "7");
	    // The signature OIDs are given as whole strings rather than appended, so they do not
	    // depend on the parent fields above.
	    ecdsaWithSha1.setArcsFromString("1.2.840.10045.4.1");
	    ecdsaWithSha224.setArcsFromString("1.2.840.10045.4.3.1");
		ecdsaWithSha256.setArcsFromString("1.2.840.10045.4.3.2");
		ecdsaWithSha384.setArcsFromString("1.2.840.10045.4.3.3");
		ecdsaWithSha512.setArcsFromString("1.2.840.10045.4.3.4");
	    
		// The bare name "ECDSA" resolves to the SHA-1 variant.
		algorithmNames.put("ECDSA", ecdsaWithSha1);
		algorithmNames.put("ECDSAWITHSHA1", ecdsaWithSha1);
		algorithmNames.put("ECDSAWITHSHA224", ecdsaWithSha224);
		algorithmNames.put("ECDSAWITHSHA256", ecdsaWithSha256);
		algorithmNames.put("ECDSAWITHSHA384", ecdsaWithSha384);
		algorithmNames.put("ECDSAWITHSHA512", ecdsaWithSha512);
		algorithmNames.put("SHA1WITHECDSA", ecdsaWithSha1);
		algorithmNames.put("SHA224WITHECDSA", ecdsaWithSha224);
		algorithmNames.put("SHA256WITHECDSA", ecdsaWithSha256);
		algorithmNames.put("SHA384WITHECDSA", ecdsaWithSha384);
		algorithmNames.put("SHA512WITHECDSA", ecdsaWithSha512);
	}
}
