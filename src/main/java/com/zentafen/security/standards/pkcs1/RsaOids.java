package com.zentafen.security.standards.pkcs1;

import com.zentafen.security.asn1.ObjectIdentifier;

/**
 * A collection of object identifiers defined in PKCS1.
 * 
 */
public class RsaOids {

	/**
	 * <pre>
	 * pkcs1    OBJECT IDENTIFIER ::= 1.2.840.113549.1 
	 * md2rsa   OBJECT IDENTIFIER ::= { pkcs1 2}
	 * md5rsa   OBJECT IDENTIFIER ::= { pkcs1 4}
	 * sha1rsa  OBJECT IDENTIFIER ::= { pkcs1 5}
	 * </pre>
	 */
	public static final ObjectIdentifier pkcs1 = new ObjectIdentifier("pkcs-1");
	static {
		// The algorithm constants below append to this arc, so it must be set first. sha256 ends
		// in 11 and rsaEncryption ends in 1.
		pkcs1.setDottedArcs("1.2.840.113549.1.1");
	}
	public static final ObjectIdentifier md2WithRsa = new ObjectIdentifier(
			"md2WithRSAEncryption");
	static {
		md2WithRsa.appendArcs(pkcs1, "2");
	}
	public static final ObjectIdentifier md5WithRsa = new ObjectIdentifier(
			"md5WithRSAEncryption");
	static {
		md5WithRsa.appendArcs(pkcs1, "4");
	}
	public static final ObjectIdentifier sha1WithRsa = new ObjectIdentifier(
			"sha1WithRSAEncryption");
	static {
		sha1WithRsa.appendArcs(pkcs1, "5");
	}
	public static final ObjectIdentifier sha256WithRsa = new ObjectIdentifier(
			"sha256WithRSAEncryption");
	static {
		sha256WithRsa.appendArcs(pkcs1, "11");
	}

	/**
	 * MD2 OBJECT IDENTIFIER ::= { iso(1) member-body(2) US(840) rsadsi(113549)
	 * digestAlgorithm(2) 2 } MD5 OBJECT IDENTIFIER ::= { iso(1) member-body(2)
	 * US(840) rsadsi(113549) digestAlgorithm(2) 5 }
	 */
	public static final ObjectIdentifier md2 = new ObjectIdentifier("md2");
	static {
		md2.setDottedArcs("1.2.840.113549.2.2");
	}
	public static final ObjectIdentifier md5 = new ObjectIdentifier("md5");
	// alias for md5
	public static final ObjectIdentifier md5Alias = md5;
	static {
		md5.setDottedArcs("1.2.840.113549.2.5");
	}

	/**
	 * SHA1 {1 3 14 3 2 26} = { iso(1) identified-organization(3) oiw(14)
	 * secsig(3) algorithms(2) SHA1(26) }
	 */
	public static final ObjectIdentifier sha1Id = new ObjectIdentifier(
			"id-SHA1");
	static {
		sha1Id.setDottedArcs("1.3.14.3.2.26");
	}

	/**
	 * pkcs1-1 OBJECT IDENTIFIER ::= { iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs-1(1) 1 }
	 * 
	 */
	public static final ObjectIdentifier rsaEncryption = new ObjectIdentifier(
			"rsaEncryption");
	static {
		// This gives 1.2.840.113549.1.1.1; it is the only constant in this class that appends to
		// pkcs1 after the digest identifiers.
		rsaEncryption.appendArcs(pkcs1, "1");
	}

}
