package com.zentafen.security.standards.cms;

import com.zentafen.security.asn1.ObjectIdentifier;

/**
 * A collection of object identifiers used by the Cryptographic Message
 * Syntax.
 * 
 */
public class CmsOids {

	/**
	 * id-dsa-with-sha1 OBJECT IDENTIFIER ::= { iso(1) member-body(2) us(840)
	 * x9-57(10040) x9cm(4) 3 }
	 * 
	 */
	public static final ObjectIdentifier dsaWithSha1 = new ObjectIdentifier(
			"id-dsa-with-sha1");
	static {
		// Every constant here is built by name first and given its arcs in a static block; these
		// blocks run in source order when the class loads.
		dsaWithSha1.setDottedArcs("1.2.840.10040.4.3");
	}

	/**
	 * Object identifier for dsa
	 * 
	 */
	public static final ObjectIdentifier dsa = new ObjectIdentifier("dsa");
	static {
		// This sits under the same X9.57 arc as id-dsa-with-sha1, differing only in the last arc.
		dsa.setDottedArcs("1.2.840.10040.4.1");
	}

	/**
	 * Object identifier for dh-public-number
	 * 
	 */
	public static final ObjectIdentifier dhPublicNumber = new ObjectIdentifier(
			"dh-public-number");
	static {
		dhPublicNumber.setDottedArcs("1.2.840.10046.2.1");
	}

	/**
	 * id-alg-ESDH OBJECT IDENTIFIER ::= { iso(1) member-body(2) us(840)
	 * rsadsi(113549) pkcs(1) pkcs-9(9) pkcs-9-16(16) alg(3) 5 }
	 * 
	 */
	public static final ObjectIdentifier esdhAlg = new ObjectIdentifier(
			"id-alg-ESDH");
	static {
		// The ESDH and key wrap identifiers share the S/MIME algorithm arc 1.2.840.113549.1.9.16.3
		// and differ only in the final number.
		esdhAlg.setDottedArcs("1.2.840.113549.1.9.16.3.5");
	}

	/**
	 * id-alg-CMS3DESwrap OBJECT IDENTIFIER ::= { iso(1) member-body(2)
	 * us(840) rsadsi(113549) pkcs(1) pkcs-9(9) pkcs-9-16(16) alg(3) 6 }
	 * 
	 */
	public static final ObjectIdentifier cms3DesWrapAlg = new ObjectIdentifier(
			"id-alg-CMS3DESwrap");
	static {
		cms3DesWrapAlg.setDottedArcs("1.2.840.113549.1.9.16.3.6");
	}

	/**
	 * id-alg-CMSRC2wrap OBJECT IDENTIFIER ::= { iso(1) member-body(2)
	 * us(840) rsadsi(113549) pkcs(1) pkcs-9(9) pkcs-9-16(16) alg(3) 7 }
	 * 
	 */
	public static final ObjectIdentifier cmsRc2WrapAlg = new ObjectIdentifier(
			"id-alg-CMSRC2wrap");
	static {
		cmsRc2WrapAlg.setDottedArcs("1.2.840.113549.1.9.16.3.7");
	}

	/**
	 * {iso(1) member-body(2) us(840) rsadsi(113549) encryptionAlgorithm(3)
	 * des-ede3-cbc(7)}
	 * 
	 */
	public static final ObjectIdentifier desEde3Cbc = new ObjectIdentifier(
			"des-ede3-cbc");
	static {
		// These cipher identifiers are written out as whole dotted strings rather than built from
		// a parent constant, so each one stands alone.
		desEde3Cbc.setDottedArcs("1.2.840.113549.3.7");
	}

	/**
	 * {iso(1) identified-organization(3) oiw(14) secsig(3) algorithms(2) des(7)}
	 * 
	 */
	public static final ObjectIdentifier desCbc = new ObjectIdentifier(
			"des-cbc");
	static {
		// The same dotted value, 1.3.14.3.2.7, is set on PkixOids.pkiDes3, so two constants hold
		// one arc under different names.
		desCbc.setDottedArcs("1.3.14.3.2.7");
	}

	/**
	 * {iso(1) member-body(2) us(840) rsadsi(113549) encryptionAlgorithm(3)
	 * rc2-cbc(2)}
	 * 
	 */
	public static final ObjectIdentifier rc2Cbc = new ObjectIdentifier(
			"rc2-cbc");
	static {
		rc2Cbc.setDottedArcs("1.2.840.113549.3.2");
	}

	/**
	 * hMAC-SHA1 OBJECT IDENTIFIER ::= 1.3.6.1.5.5.8.1.2
	 * 
	 */
	public static final ObjectIdentifier hmacSha1 = new ObjectIdentifier(
			"hMAC-SHA1");
	static {
		// This dotted value lies outside the RSA arc used by the neighbouring constants.
		hmacSha1.setDottedArcs("1.3.6.1.5.5.8.1.2");
	}

	/**
	 * id-ct-contentInfo ID ::= {iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs-9(9) smime(16) ct(1) 6}
	 * 
	 */
	public static final ObjectIdentifier contentInfo = new ObjectIdentifier(
			"id-ct-contentInfo");
	static {
		// This content type lies under the S/MIME ct arc, not under the PKCS 7 arc used by id-data
		// and the others below.
		contentInfo.setDottedArcs("1.2.840.113549.1.9.16.1.6");
	}

	/**
	 * id-data ::= { iso(1) member-body(2) us(840) rsadsi(113549) pkcs(1)
	 * pkcs7(7) 1 }
	 * 
	 */
	public static final ObjectIdentifier data = new ObjectIdentifier("id-data");
	static {
		data.setDottedArcs("1.2.840.113549.1.7.1");
	}

	/**
	 * id-signedData ::= { iso(1) member-body(2) us(840) rsadsi(113549) pkcs(1)
	 * pkcs7(7) 2 }
	 * 
	 */
	public static final ObjectIdentifier signedData = new ObjectIdentifier(
			"id-signedData");
	static {
		signedData.setDottedArcs("1.2.840.113549.1.7.2");
	}

	/**
	 * id-envelopedData ::= { iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs7(7) 3 }
	 * 
	 */
	public static final ObjectIdentifier envelopedData = new ObjectIdentifier(
			"id-envelopedData");
	static {
		envelopedData.setDottedArcs("1.2.840.113549.1.7.3");
	}

	/**
	 * id-digestedData ::= { iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs7(7) 5 }
	 * 
	 */
	public static final ObjectIdentifier digestedData = new ObjectIdentifier(
			"id-digestedData");
	static {
		digestedData.setDottedArcs("1.2.840.113549.1.7.5");
	}

	/**
	 * id-encryptedData ::= { iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs7(7) 6 }
	 * 
	 */
	public static final ObjectIdentifier encryptedData = new ObjectIdentifier(
			"id-encryptedData");
	static {
		encryptedData.setDottedArcs("1.2.840.113549.1.7.6");
	}

	/**
	 * id-ct-authData ::= { iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs9(9) smime(16) ct(1) 2 }
	 * 
	 */
	public static final ObjectIdentifier authData = new ObjectIdentifier(
			"id-ct-authData");
	static {
		// Auth data uses the same S/MIME ct arc as id-ct-contentInfo, with 2 as the last arc.
		authData.setDottedArcs("1.2.840.113549.1.9.16.1.2");
	}

	/**
	 * ================================================================
	 * Attributes
	 */
	/**
	 * id-contentType ::= { iso(1) member-body(2) us(840) rsadsi(113549) pkcs(1)
	 * pkcs9(9) 3 }
	 * 
	 */
	public static final ObjectIdentifier contentTypeAttr = new ObjectIdentifier(
			"id-contentType");
	static {
		// The attribute identifiers below sit under PKCS 9 (1.2.840.113549.1.9) with last arcs 3
		// to 6.
		contentTypeAttr.setDottedArcs("1.2.840.113549.1.9.3");
	}

	/**
	 * id-messageDigest ::= { iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs9(9) 4 }
	 * 
	 */
	public static final ObjectIdentifier messageDigestAttr = new ObjectIdentifier(
			"id-messageDigest");
	static {
		messageDigestAttr.setDottedArcs("1.2.840.113549.1.9.4");
	}

	/**
	 * id-signingTime ::= { iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs9(9) 5 }
	 * 
	 */
	public static final ObjectIdentifier signingTimeAttr = new ObjectIdentifier(
			"id-signingTime");
	static {
		signingTimeAttr.setDottedArcs("1.2.840.113549.1.9.5");
	}

	/**
	 * id-countersignature ::= { iso(1) member-body(2) us(840) rsadsi(113549)
	 * pkcs(1) pkcs9(9) 6 }
	 * 
	 */
	public static final ObjectIdentifier countersignatureAttr = new ObjectIdentifier(
			"id-countersignature");
	static {
		countersignatureAttr.setDottedArcs("1.2.840.113549.1.9.6");
	}

	/**
	 * aes-128-cbc 2 16 840 1 101 3 4 1 2 "AES encryption using 128-bit keys
	 * operating in CBC mode."
	 * 
	 */
	public static final ObjectIdentifier aes128Cbc = new ObjectIdentifier(
			"aes-128-cbc");
	static {
		// AES lies under the 2.16.840 arc, unlike the other ciphers in this class.
		aes128Cbc.setDottedArcs("2.16.840.1.101.3.4.1.2");
	}

}
