/*
 * A sequence of SafeBag elements, used for the contents of a PKCS #12 safe or a nested
 * safeContents bag.
 */
package kl.security.pkcs12;

import app.security.asn1.SequenceOf;

public class SafeContents extends SequenceOf {
	
	public	SafeContents() {
		this.setComponentClass(SafeBag.class);
	}
	
	public	SafeContents(String id) {
		this();
		this.setIdentifier(id);
	}
}
