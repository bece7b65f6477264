/*
 * ASN.1 model of the X.509 authority key identifier extension. It has three optional
 * context-tagged fields: the key identifier, the issuer names kept as undecoded ANY, and the
 * serial number. Getters expose only the identifier and the serial number.
 */
package security.pki.x509;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1Integer;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;

/**
 * AuthorityKeyIdentifier ::= SEQUENCE { keyIdentifier [0] KeyIdentifier OPTIONAL,
 * authorityCertIssuer [1] GeneralNames OPTIONAL, authorityCertSerialNumber [2] INTEGER OPTIONAL }
 */
public class AuthorityKeyIdentifier extends Sequence {

	private final OctetString keyIdentifier = new OctetString("keyIdentifier");

	private final Asn1Any authorityCertIssuer = new Asn1Any("authorityCertIssuer");

	private final Asn1Integer authorityCertSerialNumber = new Asn1Integer("authorityCertSerialNumber");

	public AuthorityKeyIdentifier() {
		super();
		// 0x80 is the context-specific tag class, and the second argument is the tag number, which
		// gives the fields the tags [0], [1] and [2] in turn.
		keyIdentifier.setTag(0x80, 0, 1, true);
		addComponent(keyIdentifier);
		authorityCertIssuer.setTag(0x80, 1, 1, true);
		addComponent(authorityCertIssuer);
		authorityCertSerialNumber.setTag(0x80, 2, 1, true);
		addComponent(authorityCertSerialNumber);
	}

	public AuthorityKeyIdentifier(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public OctetString getKeyIdentifier() {
		return keyIdentifier;
	}

	public Asn1Integer getAuthorityCertSerialNumber() {
		return authorityCertSerialNumber;
	}
}
