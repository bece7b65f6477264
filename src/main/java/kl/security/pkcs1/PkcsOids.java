/*
 * Declares RSA PKCS #1 and digest object identifiers and fills in their arcs in a static block.
 * The signature OIDs and rsaEncryption are appended to pkcs1, so pkcs1 must get its arcs first.
 * md2, md5 and the SHA-1 id are set from full strings.
 */
package kl.security.pkcs1;

import app.security.asn1.ObjectIdentifier;

public	class	PkcsOids{
	
	public static final ObjectIdentifier	pkcs1	=	new ObjectIdentifier("pkcs-1");
	
	public static final ObjectIdentifier	md2WithRsaEncryption	=	new ObjectIdentifier("md2WithRSAEncryption");
	public static final ObjectIdentifier	md5WithRsaEncryption	=	new ObjectIdentifier("md5WithRSAEncryption");
	public static final ObjectIdentifier	sha1WithRsaEncryption	=	new ObjectIdentifier("sha1WithRSAEncryption");
	public static final ObjectIdentifier	sha256WithRsaEncryption	=	new ObjectIdentifier("sha256WithRSAEncryption");
	
	public static final ObjectIdentifier	md2	= new	ObjectIdentifier("md2");
	public static final ObjectIdentifier	md5	= new	ObjectIdentifier("md5");
	/**
	 * Refers to the same instance as md5, not a copy, so both names see the arcs set on it.
	 */
	public static final ObjectIdentifier	md5Alias	= md5;
	public static final ObjectIdentifier	sha1Id	= new	ObjectIdentifier("id-SHA1");
	
	public static final ObjectIdentifier	rsaEncryption	= new	ObjectIdentifier("rsaEncryption");
	
	static{
		pkcs1.setArcsFromString("1.2.840.113549.1.1");
		
		md2WithRsaEncryption.appendArcs(pkcs1, "2");
		md5WithRsaEncryption.appendArcs(pkcs1, "4");
		sha1WithRsaEncryption.appendArcs(pkcs1, "5");
		// Gives 1.2.840.113549.1.1.11.
		sha256WithRsaEncryption.appendArcs(pkcs1, "11");
		
		md2.setArcsFromString("1.2.840.113549.2.2");
		md5.setArcsFromString("1.2.840.113549.2.5");
		sha1Id.setArcsFromString("1.3.14.3.2.26");
		rsaEncryption.appendArcs(pkcs1, "1");
	}
}
