/*
 * Represents the top-level PKCS #12 structure: version, the authenticated-safe ContentInfo and
 * optional MAC data, in that order. After decoding, getAuthenticatedSafe unwraps the authSafe
 * content, which is either plain data or signed data. It then decodes those bytes as a
 * SafeContentsSet of ContentInfo entries.
 */
package kl.security.pkcs12;

import java.math.BigInteger;

import app.security.asn1.Asn1Integer;
import app.security.asn1.DecodeException;
import app.security.asn1.Sequence;
import security.pki.pkcs7.ContentInfo;
import security.pki.pkcs7.DataContent;
import security.pki.pkcs7.Pkcs7Oids;
import security.pki.pkcs7.SignedData;

public	class	Pfx	extends	Sequence	{
	
	public static final BigInteger pfxVersion = new BigInteger("3");

	private	Asn1Integer		version	=new	Asn1Integer("version");
	private ContentInfo		authSafe;
	private	MacData			macData;
	
	public	Pfx(){
		this.addComponent(version);
		authSafe = new ContentInfo("authSafe");
		this.addComponent(authSafe);
		macData	= new MacData("macData");
		macData.setOptional(true);
		this.addComponent(macData);
	}

	public ContentInfo getAuthSafe() {
		return authSafe;
	}
	
	/**
	 * Builds and decodes a new set on each call. It needs authSafe to be decoded already, because
	 * the content's actual object is cast to DataContent or SignedData.
	 */
	public SafeContentsSet getAuthenticatedSafe() throws DecodeException {
		SafeContentsSet authSafeSet;
		byte authSafeBytes[];
		if (this.getAuthSafe().getContentType().equals(Pkcs7Oids.dataOid)) {
			authSafeBytes = (byte[])((DataContent)this.getAuthSafe().getContent().getActual()).getValue();
			authSafeSet = new SafeContentsSet("authenticatedSafe");
			// A null value leaves the new set undecoded, so the caller gets an empty-constructed
			// set instead of an exception.
			if (authSafeBytes != null) authSafeSet.decode(authSafeBytes);
		} else if (this.getAuthSafe().getContentType().equals(Pkcs7Oids.signedDataOid)) {
			SignedData signedData = (SignedData)this.getAuthSafe().getContent().getActual();
			ContentInfo signedContentInfo = signedData.getContentInfo();
			// For signed data the inner content must itself be a DataContent, otherwise this cast
			// throws ClassCastException.
			authSafeBytes = (byte[])((DataContent)signedContentInfo.getContent().getActual()).getValue();
			authSafeSet = new SafeContentsSet("authenticatedSafe");
			if (authSafeBytes != null) authSafeSet.decode(authSafeBytes);
		} else {
			// Content types other than data and signed data are rejected.
			throw new DecodeException("Unsupported AuthenticatedSafe type");
		}
		return authSafeSet;
	}
}
