/*
 * Holds PKCS#7 content-type OIDs as shared constants. Their arcs are filled in by the static block
 * when the class initializes, so they must not be compared before that block has run.
 */
package security.pki.pkcs7;

import app.security.asn1.ObjectIdentifier;

public class Pkcs7Oids {
	public static final ObjectIdentifier pkcs7Root = new ObjectIdentifier("pkcs-7");
	public static final ObjectIdentifier dataOid = new ObjectIdentifier("data");
	public static final ObjectIdentifier signedDataOid = new ObjectIdentifier("signedData");
	public static final ObjectIdentifier envelopedDataOid = new ObjectIdentifier("envelopedData");
	public static final ObjectIdentifier signedAndEnvelopedDataOid = new ObjectIdentifier("signedAndEnvelopedData");
	public static final ObjectIdentifier digestedDataOid = new ObjectIdentifier("digestedData");
	public static final ObjectIdentifier encryptedDataOid = new ObjectIdentifier("encryptedData");
	
	/**
	 * This constant lies outside the PKCS#7 arc, so it is set from its full string rather than
	 * appended to the root.
	 */
	public static final ObjectIdentifier desCbcOid = new ObjectIdentifier("desCBC");
	
	static {
		pkcs7Root.setArcsFromString("1.2.840.113549.1.7");
		// Each child OID is the root plus one arc; for example, data becomes 1.2.840.113549.1.7.1.
		dataOid.appendArcs(pkcs7Root, "1");
		signedDataOid.appendArcs(pkcs7Root, "2");
		envelopedDataOid.appendArcs(pkcs7Root, "3");
		signedAndEnvelopedDataOid.appendArcs(pkcs7Root, "4");
		digestedDataOid.appendArcs(pkcs7Root, "5");
		encryptedDataOid.appendArcs(pkcs7Root, "6");
		
		desCbcOid.setArcsFromString("1.3.14.3.2.7");
	}
	
	/**
	 * Has no body, but calling it still triggers class initialization, which runs the static block
	 * above.
	 */
	public static void initialize() { }
}
