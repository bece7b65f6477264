/*
 * ASN.1 sequence for a private key: version, key algorithm, key octets and an attribute list,
 * added in that order. The getters expose the component objects for reading decoded values.
 */
package kl.security.pkcs8;

import app.security.asn1.Sequence;
import security.pki.x509.AlgorithmIdentifier;
import security.pki.x509.KeyAlgorithmIdentifier;

public class PrivateKeyInfo extends Sequence {

	private PrivateKeyVersion version;
	private KeyAlgorithmIdentifier privateKeyAlgorithm;
	private PrivateKeyOctets privateKey;
	private PrivateKeyAttributes attributes;

	public PrivateKeyInfo () {
		version = new PrivateKeyVersion("version");
		addComponent(version);
		privateKeyAlgorithm = new KeyAlgorithmIdentifier("privateKeyAlgorithm");
		addComponent(privateKeyAlgorithm);
		privateKey = new PrivateKeyOctets("privateKey");
		addComponent(privateKey);
		attributes = new PrivateKeyAttributes("attributes");
		// Gives the attributes their own tag with class byte 0x80, which in BER marks a
		// context-specific tag, so they are not encoded with the plain sequence tag.
		attributes.setTag(0x80, 0, 1, true);
		addComponent(attributes);
	}

	public PrivateKeyInfo (String identifier) {
		this();
		setIdentifier(identifier);
	}

	public PrivateKeyOctets getPrivateKey () {
		return privateKey;
	}

	public AlgorithmIdentifier getPrivateKeyAlgorithm () {
		return privateKeyAlgorithm;
	}

	public PrivateKeyVersion getVersion () {
		return version;
	}
}
