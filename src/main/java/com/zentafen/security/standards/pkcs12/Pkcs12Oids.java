package com.zentafen.security.standards.pkcs12;

import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.pkcs9.Pkcs9Oids;

/**
 * A collection of object identifiers defined in Pkcs12.
 * 
 */
public class Pkcs12Oids {

	/**
	 * <pre>
	 * rsadsi OBJECT IDENTIFIER ::= 
	 *  {iso(1) member-body(2) US(840) rsadsi(113549)} 
	 * pkcs OBJECT IDENTIFIER ::= {rsadsi 1} 
	 * pkcs-12 OBJECT IDENTIFIER ::= {pkcs 12} 
	 * pkcs-12PbeIds OBJECT IDENTIFIER ::= {pkcs-12 1}
	 * 
	 * pbeWithSHAAnd128BitRC4      OBJECT IDENTIFIER ::= {pkcs-12PbeIds 1} 
	 * pbeWithSHAAnd40BitRC4       OBJECT IDENTIFIER ::= {pkcs-12PbeIds 2} 
	 * pbeWithSHAAnd3-KeyTripleDES-CBC     OBJECT IDENTIFIER ::= {pkcs-12PbeIds 3} 
	 * pbeWithSHAAnd2-KeyTripleDES-CBC     OBJECT IDENTIFIER ::= {pkcs-12PbeIds 4} 
	 * pbeWithSHAAnd128BitRC2-CBC      OBJECT IDENTIFIER ::= {pkcs-12PbeIds 5} 
	 * pbeWithSHAAnd40BitRC2-CBC      OBJECT IDENTIFIER ::= {pkcs-12PbeIds 6} 
	 * 
	 * *****************************************************************
	 * Bag types
	 *  bagTypes OBJECT IDENTIFIER ::= {pkcs-12 10 1}
	 *  keyBag OBJECT IDENTIFIER ::= {bagTypes 1}
	 *  pkcs-8ShroudedKeyBag OBJECT IDENTIFIER ::= {bagTypes 2}
	 *  certBag OBJECT IDENTIFIER ::= {bagTypes 3}
	 *  crlBag OBJECT IDENTIFIER ::= {bagTypes 4}
	 *  secretBag OBJECT IDENTIFIER ::= {bagTypes 5}
	 *  safeContentsBag OBJECT IDENTIFIER ::= {bagTypes 6}
	 *  
	 * *****************************************************************
	 * Cert Types
	 *  x509Certificate OBJECT IDENTIFIER ::= {certTypes 1}  
	 *  sdsiCertificate OBJECT IDENTIFIER ::= {certTypes 2}
	 *  
	 * *****************************************************************
	 * CRL Types
	 * 
	 *  x509CRL OBJECT IDENTIFIER ::= {crlTypes 1}
	 * 
	 * </pre>
	 */
	public static final ObjectIdentifier rsadsi = new ObjectIdentifier(
			"rsadsi");
	static {
		rsadsi.setDottedArcs("1.2.840.113549");
	}
	public static final ObjectIdentifier pkcs = new ObjectIdentifier("pkcs");
	static {
		pkcs.appendArcs(rsadsi, "1");
	}
	public static final ObjectIdentifier pkcs12 = new ObjectIdentifier(
			"pkcs-12");
	static {
		pkcs12.appendArcs(pkcs, "12");
	}
	public static final ObjectIdentifier pkcs12PbeIds = new ObjectIdentifier(
			"pkcs-12PbeIds");
	static {
		pkcs12PbeIds.appendArcs(pkcs12, "1");
	}
	public static final ObjectIdentifier pbeWithSha128Rc4 = new ObjectIdentifier(
			"pbeWithSHAAnd128BitRC4");
	static {
		pbeWithSha128Rc4.appendArcs(pkcs12PbeIds, "1");
	}
	public static final ObjectIdentifier pbeWithSha40Rc4 = new ObjectIdentifier(
			"pbeWithSHAAnd40BitRC4");
	static {
		pbeWithSha40Rc4.appendArcs(pkcs12PbeIds, "2");
	}
	public static final ObjectIdentifier pbeWithSha3KeyDes = new ObjectIdentifier(
			"pbeWithSHAAnd3-KeyTripleDES-CBC");
	static {
		pbeWithSha3KeyDes.appendArcs(pkcs12PbeIds, "3");
	}
	public static final ObjectIdentifier pbeWithSha2KeyDes = new ObjectIdentifier(
			"pbeWithSHAAnd2-KeyTripleDES-CBC");
	static {
		pbeWithSha2KeyDes.appendArcs(pkcs12PbeIds, "4");
	}
	public static final ObjectIdentifier pbeWithSha128Rc2 = new ObjectIdentifier(
			"pbeWithSHAAnd128BitRC2-CBC");
	static {
		pbeWithSha128Rc2.appendArcs(pkcs12PbeIds, "5");
	}
	public static final ObjectIdentifier pbeWithSha40Rc2 = new ObjectIdentifier(
			"pbewithSHAAnd40BitRC2-CBC");
	static {
		pbeWithSha40Rc2.appendArcs(pkcs12PbeIds, "6");
	}
	/**
	 * bag types
	 */
	public static final ObjectIdentifier bagTypes = new ObjectIdentifier(
			"bagtypes");
	static {
		// The suffix holds two arcs, giving 1.2.840.113549.1.12.10.1 for bag types.
		bagTypes.appendArcs(pkcs12, "10.1");
	}
	public static final ObjectIdentifier keyBag = new ObjectIdentifier(
			"keyBag");
	static {
		keyBag.appendArcs(bagTypes, "1");
	}
	public static final ObjectIdentifier pkcs8ShroudedKeyBag = new ObjectIdentifier(
			"pkcs8ShroudedKeyBag");
	static {
		pkcs8ShroudedKeyBag.appendArcs(bagTypes, "2");
	}
	public static final ObjectIdentifier certBag = new ObjectIdentifier(
			"certBag");
	static {
		certBag.appendArcs(bagTypes, "3");
	}
	public static final ObjectIdentifier crlBag = new ObjectIdentifier(
			"crlBag");
	static {
		crlBag.appendArcs(bagTypes, "4");
	}
	public static final ObjectIdentifier secretBag = new ObjectIdentifier(
			"secretBag");
	static {
		secretBag.appendArcs(bagTypes, "5");
	}
	public static final ObjectIdentifier safeContentsBag = new ObjectIdentifier(
			"safeContentsBag");
	static {
		safeContentsBag.appendArcs(bagTypes, "6");
	}

	/**
	 * Cert types
	 */
	public static final ObjectIdentifier x509CertificateBag = new ObjectIdentifier(
			"x509Certificate");
	static {
		// The arcs come from Pkcs9Oids.CERT_TYPES, so that class must set them before this block
		// runs.
		x509CertificateBag.appendArcs(Pkcs9Oids.CERT_TYPES, "1");
	}
	public static final ObjectIdentifier sdsiCertificateBag = new ObjectIdentifier(
			"sdsiCertificate");
	static {
		sdsiCertificateBag.appendArcs(Pkcs9Oids.CERT_TYPES, "2");
	}

	/**
	 * CRL types
	 */
	public static final ObjectIdentifier x509CrlBag = new ObjectIdentifier(
			"x509CRL");
	static {
		// The arcs come from Pkcs9Oids.CRL_TYPES, not from this class.
		x509CrlBag.appendArcs(Pkcs9Oids.CRL_TYPES, "1");
	}

	/**
	 * pkcs5 ::={pkcs 5}
	 * 
	 * pbeWithMD5AndDES-CBC{pkcs-5 3}
	 * 
	 */
	public static final ObjectIdentifier pkcs5 = new ObjectIdentifier("pkcs-5");
	static {
		// This gives 1.2.840.113549.1.5, and pbeWithMD5AndDES becomes 1.2.840.113549.1.5.3.
		pkcs5.appendArcs(pkcs, "5");
	}
	public static final ObjectIdentifier pbeWithMd5Des = new ObjectIdentifier(
			"pbeWithMD5AndDES");
	static {
		pbeWithMd5Des.appendArcs(pkcs5, "3");

	}
}
