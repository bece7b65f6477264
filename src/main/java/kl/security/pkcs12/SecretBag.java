/*
 * Represents a PKCS #12 secret bag: a secret type OID followed by a context-tagged value. Unlike
 * the other bags, it attaches no decode listener, so secretValue's concrete type is not chosen in
 * this class.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Any;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;

public class SecretBag	extends	Sequence {

	private ObjectIdentifier	secretTypeId = new ObjectIdentifier("secretTypeId");
	private Asn1Any			secretValue;

	public	SecretBag(){
		this.addComponent(secretTypeId);
		secretValue = new Asn1Any("secretValue");
		secretValue.setTag(0x80, 0, 2, false);
		this.addComponent(secretValue);
	}
	
	public SecretBag(String id) {
		this();
		this.setIdentifier(id);
	}
}
