/*
 * Defines object identifiers for field types, public key types, ECDSA signature types and named
 * prime curves. Each constant is built in the static block that follows it, either from a dotted
 * string for a root or by appending one arc to its parent. Static blocks run in textual order, so
 * every parent must stay above its children; moved below, a child would be built from a parent
 * whose arcs are not yet set.
 */
package koal.security.ec.params;

import com.zentafen.security.asn1.ObjectIdentifier;

public class OidConstants {
	/**
	 * 1.2.840.10045
	 */
	public static final ObjectIdentifier idAnsiX962 = new ObjectIdentifier("id_ansi_X9_62");
	static {
		// Root for every identifier here except the secp group.
		idAnsiX962.setDottedArcs("1.2.840.10045");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_fieldType(1)
	 */
	public static final ObjectIdentifier idFieldType = new ObjectIdentifier("id_fieldType");
	static {
		idFieldType.appendArcs(idAnsiX962, "1");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_fieldType(1).id_fieldType_prime_field(1)
	 */
	public static final ObjectIdentifier idFieldTypePrimeField = new ObjectIdentifier("id_fieldType_prime_field");
	static {
		// FieldID.checkPrimeField compares the decoded field algorithm with this value and rejects
		// anything else.
		idFieldTypePrimeField.appendArcs(idFieldType, "1");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_publicKeyType(2)
	 */
	public static final ObjectIdentifier idPublicKeyType = new ObjectIdentifier("id_publicKeyType");
	static {
		idPublicKeyType.appendArcs(idAnsiX962, "2");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_publicKeyType(2).id_ecPublicKey(1)
	 */
	public static final ObjectIdentifier idEcPublicKey = new ObjectIdentifier("id_ecPublicKey");
	static {
		idEcPublicKey.appendArcs(idPublicKeyType, "1");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_ecSigType(4)
	 */
	public static final ObjectIdentifier idEcSigType = new ObjectIdentifier("id_ecSigType");
	static {
		idEcSigType.appendArcs(idAnsiX962, "4");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_ecSigType(4).id_ecdsa_with_SHA1(1)
	 */
	public static final ObjectIdentifier idEcdsaWithSha1 = new ObjectIdentifier("id_ecdsa_with_SHA1");
	static {
		idEcdsaWithSha1.appendArcs(idEcSigType, "1");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_ecSigType(4).ecdsa_with_SHA2(3)
	 */
	public static final ObjectIdentifier idEcdsaWithSha2 = new ObjectIdentifier("id_ecdsa_with_SHA2");
	static {
		// Used here only as the parent of idEcdsaWithSha256.
		idEcdsaWithSha2.appendArcs(idEcSigType, "3");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_ecSigType(4).ecdsa_with_SHA2(3).id_ecdsa_with_SHA256(2)
	 */
	public static final ObjectIdentifier idEcdsaWithSha256 = new ObjectIdentifier("id_ecdsa_with_SHA256");
	static {
		idEcdsaWithSha256.appendArcs(idEcdsaWithSha2, "2");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_ellipticCurve(3)
	 */
	public static final ObjectIdentifier idEllipticCurve = new ObjectIdentifier("id_ellipticCurve");
	static {
		// Parent of the prime-curve branch that holds the X9.62 named curves.
		idEllipticCurve.appendArcs(idAnsiX962, "3");
	}
	/**
	 *  id_ansi_X9_62(1.2.840.10045).id_ellipticCurve(3).id_primeCurve(1)
	 */
	public static final ObjectIdentifier idPrimeCurve = new ObjectIdentifier("id_primeCurve");
	static {
		// Parent of the two named prime curves below.
		idPrimeCurve.appendArcs(idEllipticCurve, "1");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_ellipticCurve(3).id_primeCurve(1).id_prime192v1(1)
	 */
	public static final ObjectIdentifier idPrime192v1 = new ObjectIdentifier("id_prime192v1");
	static {
		// Also exposed as secp192r1Oid, which EcCurve maps to its secp192r1 constant.
		idPrime192v1.appendArcs(idPrimeCurve, "1");
	}
	/**
	 * id_ansi_X9_62(1.2.840.10045).id_ellipticCurve(3).id_primeCurve(1).id_prime256v1(7)
	 */
	public static final ObjectIdentifier idPrime256v1 = new ObjectIdentifier("id_prime256v1");
	static {
		// Also exposed as secp256r1Oid; the alias is the same object, so an equality check against
		// either name matches.
		idPrime256v1.appendArcs(idPrimeCurve, "7");
	}
	/**
	 * id_prime192v1 (1 2 840 10045 3 1 1)
	 */
	public static final ObjectIdentifier secp192r1Oid = idPrime192v1;
	/**
	 * id_prime256v1 (1 2 840 10045 3 1 7)
	 */
	public static final ObjectIdentifier secp256r1Oid = idPrime256v1;

	/**
	 * id_secp ::= 1.3.132.0
	 */
	public static final ObjectIdentifier idSecp = new ObjectIdentifier("id_secp");
	static {
		// Second, separate root; only idSecp384r1 and idSecp521r1 derive from it.
		idSecp.setDottedArcs("1.3.132.0");
	}
	/**
	 * id_secp384r1 ::= 1.3.132.0.34
	 */
	public static final ObjectIdentifier idSecp384r1 = new ObjectIdentifier("id_secp384r1");
	static {
		// EcCurve.valueOf maps this identifier to secp384r1, and maps idSecp521r1 below to
		// secp521r1.
		idSecp384r1.appendArcs(idSecp,"34");
	}
	/**
	 * id_secp521r1 ::= 1.3.132.0.35
	 */
	public static final ObjectIdentifier idSecp521r1 = new ObjectIdentifier("id_secp521r1");
	static {
		idSecp521r1.appendArcs(idSecp,"35");
	}	
}
