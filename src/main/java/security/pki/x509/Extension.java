/*
 * Models one certificate extension as a three-part sequence of identifier, criticality flag and
 * value, with getters for each part and a one-line text form.
 */
package security.pki.x509;

import app.security.asn1.Asn1Boolean;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;

/**
 * Extension ::= SEQUENCE { extnID OBJECT IDENTIFIER, critical BOOLEAN DEFAULT FALSE,
 * extnValue OCTET STRING }
 */
public class Extension extends Sequence {

	private final ObjectIdentifier extnId = new ObjectIdentifier("extnID");

	private final Asn1Boolean critical = new Asn1Boolean("critical");

	private final OctetString extnValue = new OctetString("extnValue");

	public Extension() {
		super();
		addComponent(extnId);
		// The flag gets false as its default and is marked optional, so it may be left out of an
		// extension.
		critical.setDefaultValue(Boolean.FALSE);
		critical.setOptional(true);
		addComponent(critical);
		addComponent(extnValue);
	}

	public Extension(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public ObjectIdentifier getExtensionId() {
		return extnId;
	}

	public Asn1Boolean getCritical() {
		return critical;
	}

	public OctetString getExtnValue() {
		return extnValue;
	}

	public void setExtensionValue(byte[] value) {
		extnValue.setValue(value);
	}

	@Override
	public String toString() {
		// Only a value equal to Boolean.TRUE adds the marker. A flag that is null or false prints
		// as "oid: value" with nothing between.
		return extnId + (Boolean.TRUE.equals(critical.getValue()) ? " (critical)" : "") + ": " + extnValue;
	}
}
