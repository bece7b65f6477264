/*
 * PKCS 9 attribute and content-type object identifiers, plus one identifier under a separate root.
 * The static block sets each root from a string and derives every other constant from an already
 * built parent plus one arc. Callers use ensureInitialized to make that block run before they
 * compare against these constants.
 */
package kl.security.pkcs9;

import app.security.asn1.ObjectIdentifier;

public class Pkcs9Oids {

	public static final ObjectIdentifier idUs = new ObjectIdentifier("id_us");
	public static final ObjectIdentifier idRsadsi = new ObjectIdentifier(
			"id_rsadsi");
	public static final ObjectIdentifier idPkcs = new ObjectIdentifier("id_pkcs");
	public static final ObjectIdentifier idPkcs9 = new ObjectIdentifier("id_pkcs9");
	public static final ObjectIdentifier contentType = new ObjectIdentifier(
			"contentType");
	public static final ObjectIdentifier messageDigest = new ObjectIdentifier(
			"messageDigest");
	public static final ObjectIdentifier signingTime = new ObjectIdentifier(
			"signingTime");
	public static final ObjectIdentifier smimeCapabilities = new ObjectIdentifier(
			"SMIMECapabilities");
	public static final ObjectIdentifier certTypes = new ObjectIdentifier("certTypes");
	public static final ObjectIdentifier crlTypes = new ObjectIdentifier("crlTypes");
	public static final ObjectIdentifier extensionRequest = new ObjectIdentifier(
			"pkcs-9-at-extensionRequest");
	public static final ObjectIdentifier friendlyName = new ObjectIdentifier(
			"pkcs-9-at-friendlyName");
	public static final ObjectIdentifier localKeyId = new ObjectIdentifier(
			"pkcs-9-at-localKeyId");
	public static final ObjectIdentifier localMachineKeySet = new ObjectIdentifier(
			"szOID_LOCAL_MACHINE_KEYSET");
	public static final ObjectIdentifier idPkcs9Sime = new ObjectIdentifier(
			"id_pkcs9_sime");
	public static final ObjectIdentifier idPkcs9SimeCt = new ObjectIdentifier(
			"id_pkcs9_sime_ct");
	public static final ObjectIdentifier idCtTstInfo = new ObjectIdentifier(
			"id_ct_TSTInfo");

	static {
		// Each parent must be complete before a child copies its arcs; for example, idCtTstInfo
		// becomes idPkcs9 followed by 16, 1 and 4.
		idUs.setArcsFromString("1.2.840");
		idRsadsi.appendArcs(idUs, "113549");
		idPkcs.appendArcs(idRsadsi, "1");
		idPkcs9.appendArcs(idPkcs, "9");
		contentType.appendArcs(idPkcs9, "3");
		messageDigest.appendArcs(idPkcs9, "4");
		signingTime.appendArcs(idPkcs9, "5");
		smimeCapabilities.appendArcs(idPkcs9, "15");
		certTypes.appendArcs(idPkcs9, "22");
		crlTypes.appendArcs(idPkcs9, "23");
		extensionRequest.appendArcs(idPkcs9, "14");
		friendlyName.appendArcs(idPkcs9, "20");
		localKeyId.appendArcs(idPkcs9, "21");
		// This one is set from a full string rather than derived, because it does not lie under
		// idUs.
		localMachineKeySet.setArcsFromString("1.3.6.1.4.1.311.17.2");
		idPkcs9Sime.appendArcs(idPkcs9, "16");
		idPkcs9SimeCt.appendArcs(idPkcs9Sime, "1");
		idCtTstInfo.appendArcs(idPkcs9SimeCt, "4");
	}

	/**
	 * The body is empty: invoking any static method triggers class initialization, which runs the
	 * static block at most once per class loader.
	 */
	public static void ensureInitialized () {
		//to initialize static part
	}
}
