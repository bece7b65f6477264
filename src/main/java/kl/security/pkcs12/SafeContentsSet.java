/*
 * A sequence of ContentInfo elements. Pfx.getAuthenticatedSafe decodes the authenticated-safe
 * bytes into one of these.
 */
package kl.security.pkcs12;

import app.security.asn1.SequenceOf;
import security.pki.pkcs7.ContentInfo;

public	class	SafeContentsSet	extends	SequenceOf{

	public	SafeContentsSet(){
		super();
		this.setComponentClass(ContentInfo.class);
	}
	
	public	SafeContentsSet(String id){
		this();
		this.setIdentifier(id);
	}
}
