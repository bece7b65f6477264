/*
 * Declares the PKCS #12 object identifiers for PBE algorithms, bag types and certificate or CRL
 * value types, and fills their arcs in one static block. Each child is appended to a parent set
 * earlier in the block, starting from rsadsi, so the statements must stay in dependency order. The
 * certificate and CRL type OIDs are appended to Pkcs9Oids.certTypes and crlTypes. Those fields
 * must therefore already have their arcs when this block runs.
 */
package kl.security.pkcs12;

import app.security.asn1.ObjectIdentifier;
import kl.security.pkcs9.Pkcs9Oids;

public class Pkcs12Oids {

	public static final ObjectIdentifier	rsadsi	= new ObjectIdentifier("rsadsi");
	public static final ObjectIdentifier	pkcs	= new ObjectIdentifier("pkcs");
	public static final ObjectIdentifier	pkcs12	= new ObjectIdentifier("pkcs-12");
	public static final ObjectIdentifier	pkcs12PbeIds	= new ObjectIdentifier("pkcs-12PbeIds");
	
	public static final ObjectIdentifier	pbeWithSha1And128BitRc4 = new ObjectIdentifier("pbeWithSHAAnd128BitRC4");
	public static final ObjectIdentifier	pbeWithSha1And40BitRc4 = new ObjectIdentifier("pbeWithSHAAnd40BitRC4");
	public static final ObjectIdentifier	pbeWithSha1And3KeyTripleDes = new ObjectIdentifier("pbeWithSHAAnd3-KeyTripleDES-CBC");
	public static final ObjectIdentifier	pbeWithSha1And2KeyTripleDes = new ObjectIdentifier("pbeWithSHAAnd2-KeyTripleDES-CBC");
	public static final ObjectIdentifier	pbeWithSha1And128BitRc2 = new ObjectIdentifier("pbeWithSHAAnd128BitRC2-CBC");
	public static final ObjectIdentifier	pbeWithSha1And40BitRc2 = new ObjectIdentifier("pbewithSHAAnd40BitRC2-CBC"); 
	
	public static final ObjectIdentifier	bagTypes	= new ObjectIdentifier("bagtypes");
	public static final ObjectIdentifier	keyBag	= new ObjectIdentifier("keyBag");
	public static final ObjectIdentifier	pkcs8ShroudedKeyBag	= new ObjectIdentifier("pkcs8ShroudedKeyBag");
	public static final ObjectIdentifier	certBag	= new ObjectIdentifier("certBag");
	public static final ObjectIdentifier	crlBag	= new ObjectIdentifier("crlBag");
	public static final ObjectIdentifier	secretBag	= new ObjectIdentifier("secretBag");
	public static final ObjectIdentifier	safeContentsBag	= new ObjectIdentifier("safeContentsBag");
	
	public static final ObjectIdentifier	x509Certificate	= new ObjectIdentifier("x509Certificate");
	public static final ObjectIdentifier	sdsiCertificate = new ObjectIdentifier("sdsiCertificate");
	public static final ObjectIdentifier	x509Crl = new ObjectIdentifier("x509CRL");
	
	
	static{
		rsadsi.setArcsFromString("1.2.840.113549");
		pkcs.appendArcs(rsadsi, "1");
		// pkcs becomes 1.2.840.113549.1, and here pkcs12 becomes 1.2.840.113549.1.12.
		pkcs12.appendArcs(pkcs, "12");
		pkcs12PbeIds.appendArcs(pkcs12, "1");
		// The PBE ids end up as 1.2.840.113549.1.12.1.1 through 1.2.840.113549.1.12.1.6.
		pbeWithSha1And128BitRc4.appendArcs(pkcs12PbeIds, "1");
		pbeWithSha1And40BitRc4.appendArcs(pkcs12PbeIds, "2");
		pbeWithSha1And3KeyTripleDes.appendArcs(pkcs12PbeIds, "3");
		pbeWithSha1And2KeyTripleDes.appendArcs(pkcs12PbeIds, "4");
		pbeWithSha1And128BitRc2.appendArcs(pkcs12PbeIds, "5");
		pbeWithSha1And40BitRc2.appendArcs(pkcs12PbeIds, "6");
		// Appends two arcs at once, so bagTypes is 1.2.840.113549.1.12.10.1 and keyBag is
		// 1.2.840.113549.1.12.10.1.1.
		bagTypes.appendArcs(pkcs12, "10.1");
		keyBag.appendArcs(bagTypes, "1");
		pkcs8ShroudedKeyBag.appendArcs(bagTypes, "2");
		certBag.appendArcs(bagTypes, "3");
		crlBag.appendArcs(bagTypes, "4");
		secretBag.appendArcs(bagTypes, "5");
		safeContentsBag.appendArcs(bagTypes, "6");
		
		// CertBag and CrlBag compare decoded OIDs against these values, so these arcs decide which
		// values they accept.
		x509Certificate.appendArcs(Pkcs9Oids.certTypes, "1");
		sdsiCertificate.appendArcs(Pkcs9Oids.certTypes, "2");
		x509Crl.appendArcs(Pkcs9Oids.crlTypes, "1");
	}
}
