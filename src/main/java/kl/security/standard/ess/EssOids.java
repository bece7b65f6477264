/*
 * Defines the ESS signed-attribute OIDs as shared constants. A static block first gives id-aa its
 * dotted value, then extends it with one extra arc per attribute, so receiptRequest ends in .2.1
 * and timeStampToken in .2.14. The block runs once, when the class is first used, before any of
 * the constants can be read.
 */
package kl.security.standard.ess;

import app.security.asn1.ObjectIdentifier;

/**
 * Object identifiers of the ESS signed attributes (RFC 2634, RFC 5035), under
 * id-aa 1.2.840.113549.1.9.16.2.
 */
public class EssOids {

	public static final ObjectIdentifier idAa = new ObjectIdentifier("id-aa");
	public static final ObjectIdentifier receiptRequest = new ObjectIdentifier("id-aa-receiptRequest");
	public static final ObjectIdentifier contentHints = new ObjectIdentifier("id-aa-contentHint");
	public static final ObjectIdentifier msgSigDigest = new ObjectIdentifier("id-aa-msgSigDigest");
	public static final ObjectIdentifier contentIdentifier = new ObjectIdentifier("id-aa-contentIdentifier");
	public static final ObjectIdentifier contentReference = new ObjectIdentifier("id-aa-contentReference");
	public static final ObjectIdentifier signingCertificate = new ObjectIdentifier("id-aa-signingCertificate");
	public static final ObjectIdentifier timeStampToken = new ObjectIdentifier("id-aa-timeStampToken");

	static {
		// id-aa must get its arcs first, because every appendArcs below builds on it.
		idAa.setArcsFromString("1.2.840.113549.1.9.16.2");
		receiptRequest.appendArcs(idAa, "1");
		contentHints.appendArcs(idAa, "4");
		msgSigDigest.appendArcs(idAa, "5");
		contentIdentifier.appendArcs(idAa, "7");
		contentReference.appendArcs(idAa, "10");
		signingCertificate.appendArcs(idAa, "12");
		timeStampToken.appendArcs(idAa, "14");
	}
}
