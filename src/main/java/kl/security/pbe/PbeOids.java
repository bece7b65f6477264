/*
 * Object identifiers for password-based encryption and its HMAC functions. The static block sets
 * the root from a string and builds each other constant from its parent's arcs plus one more arc.
 */
package kl.security.pbe;

import app.security.asn1.ObjectIdentifier;

public class PbeOids {

	public static final ObjectIdentifier rsaDsi = new ObjectIdentifier("rsadsi");
	public static final ObjectIdentifier digestAlgorithm = new ObjectIdentifier("digestAlgorithm");
	public static final ObjectIdentifier hmacWithSha1 = new ObjectIdentifier(
			"hmacWithSHA1");
	public static final ObjectIdentifier hmacWithSha256 = new ObjectIdentifier(
	"hmacWithSHA256");
	public static final ObjectIdentifier pkcs = new ObjectIdentifier("pkcs");
	public static final ObjectIdentifier pkcs5 = new ObjectIdentifier("pkcs-5");
	public static final ObjectIdentifier pbeWithMd5AndDes = new ObjectIdentifier(
			"pbeWithMD5AndDES");
	public static final ObjectIdentifier pbkdf2 = new ObjectIdentifier("PBKDF2");
	public static final ObjectIdentifier pbes2 = new ObjectIdentifier("PBES2");

	static {
		// Parents are filled before children, so the order of these calls matters; for example,
		// pbes2 becomes the rsaDsi arcs followed by 1, 5 and 13.
		rsaDsi.setArcsFromString("1.2.840.113549");
		digestAlgorithm.appendArcs(rsaDsi, "2");
		hmacWithSha1.appendArcs(digestAlgorithm, "7");
		hmacWithSha256.appendArcs(digestAlgorithm, "9");
		pkcs.appendArcs(rsaDsi, "1");
		pkcs5.appendArcs(pkcs, "5");
		pbeWithMd5AndDes.appendArcs(pkcs5, "3");
		pbkdf2.appendArcs(pkcs5, "12");
		pbes2.appendArcs(pkcs5, "13");
	}
}
